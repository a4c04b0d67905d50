package app.welrobex

import com.syrolio.clickcrick.screens.welrobex.WelroBexFragment
import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel.StatsCategory

// Coroutine body launched from handelPlayerStatsToggle in WelroBexFragment.kt
suspend fun WelroBexFragment.careerRatingToggle() {
            // Reloads the selector data with the career rating category for every player.
            viewModel.addDataToMatchPlayerSelector(StatsCategory.CAREER_RATING)
        }
