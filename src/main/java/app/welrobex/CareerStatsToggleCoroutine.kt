package app.welrobex

import com.syrolio.clickcrick.screens.welrobex.WelroBexFragment
import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel.StatsCategory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched from handelPlayerStatsToggle in WelroBexFragment.kt
suspend fun WelroBexFragment.careerStatsToggle() {
            // Reloads the selector data with the career stats category for every player.
            viewModel.addDataToMatchPlayerSelector(StatsCategory.CAREER_STATS)
        }

/**
 * careerStatsToggle as a coroutine block, for the stats radio listener that launches it with the
 * fragment.
 */
class CareerStatsToggleCoroutine(
    private val fragment: WelroBexFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.careerStatsToggle()
    }
}
