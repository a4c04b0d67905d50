package com.syrolio.clickcrick.screens.gameplay

import app.core.SoundManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GamePlayViewModel  {
    private val playApplause: () -> Unit = {
        SoundManager.getInstance().playSound("applause")
    }

    private val playApplauseAndCheer: () -> Unit = {
        SoundManager.getInstance().playSound("applause")
        SoundManager.getInstance().playCheering()
    }

    private val stopSoundsAction: () -> Unit = {
        SoundManager.getInstance().stopSounds()
    }

    private val secondStopSoundsAction: () -> Unit = {
        SoundManager.getInstance().stopSounds()
    }

    // Plays the trophy voice when available, otherwise cheering, followed by applause
    private val playTrophyCelebration: () -> Unit = {
        val soundManager = SoundManager.getInstance()
        soundManager.vibrate()
        if (soundManager.isCommentaryEnabled) {
            // The sound key is "trophyVoice" with langSuffix appended, so Hindi commentary plays
            // "trophyVoiceHindi".
            soundManager.playSound("trophyVoice${soundManager.langSuffix}")
        } else {
            soundManager.playSound("cheering")
        }
        SoundManager.getInstance().playSound("applause")
    }

    private val playTransition: () -> Unit = {
        SoundManager.getInstance().playSound("transition")
    }

   suspend fun listOfSeriesInTournament(tournament: String): List<String> {
        var seriesTypes: List<String> = emptyList()
        // The result is assigned inside the IO block and returned only after withContext
        // completes. If the tournament has no series, an empty list is returned.
        withContext(Dispatchers.IO) {
            val seriesList = seriesRepo.getSeriesByTournament(tournament)
            seriesTypes = seriesList.map { it.seriesType }
        }
        return seriesTypes
    }
    // End innings manually
   suspend fun declareInning() {
        // The finished flag is set and persisted before proceedAfterInning, so the next step sees
        // this innings as finished.
        currentInning().isFinished = true
        inningRepo.updateInning(currentInning())
        proceedAfterInning()
    }
}
