/*
 * Clears all injuries for the user's team in the series. It then reloads locked slots and the
 * selector for the given stats category. Finally it consumes the configured number of medical kits
 * and reloads kit data.
 */
package app.welrobex

import app.core.AppConstants
import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel
import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel.StatsCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine body launched from unInjureAllPlayers in WelroBexViewModel.kt
suspend fun WelroBexViewModel.unInjureAllPlayers(statsType: StatsCategory) {
        selectionRepository.unInjureAllInjuredPlayers(
            series.seriesId!!,
            series.userTeam!!,
        )
        lockedPlayerIds = loadPlayerSlotsFromServer()
        selectionFull.value = lockedPlayerIds.isEmpty()
        showProgress.value = true
        addDataToMatchPlayerSelector(statsType)
        // Kit consumption runs on the IO dispatcher and is awaited, so loadMedicalKits afterwards
        // reads the post-consumption state.
        withContext(Dispatchers.IO) {
            medicalKitRepository.consumeMedicalKits(AppConstants.medicalKitCount)
        }
        loadMedicalKits()
    }
