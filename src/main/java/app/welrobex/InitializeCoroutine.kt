/*
 * Sets up the match selection screen state for one series match. It loads the series and match and
 * fills in the header. It then loads the opponent squad, and then the user's squad with batting
 * order. Locked slots and medical kits are loaded next, and injured players trigger an analytics
 * event. It finishes by setting the selector, the user's players, the status text and the continue
 * state. The order matters because the final setPlayersInMatch reads players.value, which is
 * filled earlier.
 */
package app.welrobex

import android.os.Bundle
import app.core.AppConstants
import app.core.AnalyticsLogger
import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel
import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel.StatsCategory

// Coroutine body launched from initialize in WelroBexViewModel.kt
suspend fun WelroBexViewModel.initialize(
        seriesId: Long,
        matchNo: Int,
        statsType: StatsCategory,
    ) {
        series = playerRepository.getSeries(seriesId)
        match = squadRepository.getMatch(seriesId, matchNo)
        selectedNationality = series.leagueNationality
        selectedPlayerIds = createInitialPlayerSlots()
        foreignPlayerCount = 0
        match.team1
        match.team2
        headerText.value = squadRepository.getMatchTitle(match)
        // The opponent is whichever side is not the user's team. For example, team1=A, team2=B and
        // userTeam=B gives A. If userTeam matches neither side, team1 is chosen.
        val opponentTeam = if (match.team1 == series.userTeam) match.team2 else match.team1
        val squadFormat = series.format
        setPlayersInMatch(
            selectionRepository.getPlayersWithTeamIdInSeries(
                seriesId,
                opponentTeam,
                squadFormat
            ),
            opponentTeam,
            seriesId,
            matchNo,
            isLocked = isLockedPlayer,
            false,
            false,
        )

        // This list is stored so that the second setPlayersInMatch call further down can pass
        // players.value.
        players.value =
            selectionRepository.getPlayersWithTeamIdInSeriesWithBattingOrder(
                seriesId,
                series.userTeam!!,
                series.format
            )
        lockedPlayerIds = loadPlayerSlotsFromServer()
        // selectionFull is true only when no locked player ids come back.
        selectionFull.value = lockedPlayerIds.isEmpty()
        showProgress.value = true

        loadMedicalKits()

        // The count sent is the number of locked ids, so three ids log injuredPlayersCount=3.
        if (lockedPlayerIds.isNotEmpty()) {
            val params =
                Bundle().apply {
                    putInt("injuredPlayersCount", lockedPlayerIds.size)
                }
            // Lazily create the shared analytics logger
            if (AnalyticsLogger.instance == null) {
                AnalyticsLogger.instance = AnalyticsLogger()
            }
            AnalyticsLogger.instance!!.logEvent("match_injured_player_found", params)
        }

        addDataToMatchPlayerSelector(statsType)

        setPlayersInMatch(
            players.value!!,
            series.userTeam!!,
            series.seriesId!!,
            match.matchNo,
            isLocked = isLockedPlayer,
            true,
            false,
        )
        // The count comes from AppConstants.playersPerTeam, so the text follows that constant.
        statusText.value =
            "Confirm Playing ${AppConstants.playersPerTeam} batting order"
        continueLabel.value = getContinueLabel()
        updateContinueEnabled()
    }
