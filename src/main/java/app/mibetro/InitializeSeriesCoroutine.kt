package app.mibetro

suspend fun initializeSeriesCoroutine(viewModel: MibeTroViewModel, seriesId: Long) {
    viewModel.apply {
        currentSeries = seriesRepository.getSeries(seriesId)
        _team1Id = team1Id
        seriesType.value = currentSeries.seriesType
        format.value = currentSeries.format
        // Runs only after seriesType and format are set, because loadTeams reads both.
        loadTeams()
    }
}

/**
 * The series load as a coroutine block, for callers that launch it with the view model and the
 * series id.
 */
class InitializeSeriesCoroutine(
    private val viewModel: MibeTroViewModel,
    private val seriesId: Long,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        initializeSeriesCoroutine(viewModel, seriesId)
    }
}
