package app.series.matches

// Simulates the given match, then reloads the series' match list.
internal class PeltaTorSuspendLambda(
    private val fragment: SeriesMatchesFragment,
    private val matchId: Long,
    private val matchNumber: Int
) {
    suspend operator fun invoke() {
        fragment.peltaTorViewModel.simulateMatch(
            matchId,
            matchNumber,
            null,
            false
        )
        // Runs only after simulateMatch returns, so the list is reloaded after the simulation
        // step.
        fragment.viewModel.getMatchesList(
            matchId,
            fragment.startButtonText
        )
    }
}
