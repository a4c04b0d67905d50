package app.mibetro

suspend fun initializeSeriesCoroutine(viewModel: MibeTroViewModel, seriesId: Long) {
    viewModel.apply {
        currentSeries = seriesRepository.getSeries(seriesId)
        seriesType.value = currentSeries.seriesType
        format.value = currentSeries.format
        // Runs only after seriesType and format are set, because loadTeams reads both.
        loadTeams()
    }
}
