/*
 * Loads the user's team players for the current series and format, puts them into the match
 * selection, refreshes the continue label and enabled state, and logs an analytics event.
 */
package app.welrobex

import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel
import app.core.AnalyticsLogger

// Coroutine body launched from handleAutoSelectPlayersClicked in WelroBexViewModel.kt
suspend fun WelroBexViewModel.autoSelectPlayers() {
        // The seriesId and userTeam are asserted non-null, so an unset series throws
        // NullPointerException here.
        val players =
            selectionRepository.getPlayersWithTeamIdInSeries(
                series.seriesId!!,
                series.userTeam!!,
                series.format,
            )
        setPlayersInMatch(players, series.userTeam!!, series.seriesId!!, match.matchNo, isLocked = isLockedPlayer, true, true)
        continueLabel.value = getContinueLabel()
        updateContinueEnabled()
        // Lazily create the shared analytics logger
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = AnalyticsLogger()
        }
        AnalyticsLogger.instance!!.logEvent("match_player_auto_select_clicked", null)
    }
