package com.syrolio.clickcrick.screens.gameplay

import app.core.SoundManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GamePlayViewModel  {
    private val playApplause: () -> Unit = {
        SoundManager.instance().playSound("applause")
    }

    private val playApplauseAndCheer: () -> Unit = {
        SoundManager.instance().playSound("applause")
        SoundManager.instance().playCheering()
    }

    private val stopSoundsAction: () -> Unit = {
        SoundManager.instance().stopSounds()
    }

    private val secondStopSoundsAction: () -> Unit = {
        SoundManager.instance().stopSounds()
    }

    // Plays the trophy voice when available, otherwise cheering, followed by applause
    private val playTrophyCelebration: () -> Unit = {
        val soundManager = SoundManager.instance()
        soundManager.prepareVoice()
        if (soundManager.isVoiceEnabled()) {
            // The sound key is "trophyVoice" with voiceVariant appended, so variant 2 plays
            // "trophyVoice2".
            soundManager.playSound("trophyVoice${soundManager.voiceVariant}")
        } else {
            soundManager.playSound("cheering")
        }
        SoundManager.instance().playSound("applause")
    }

    private val playTransition: () -> Unit = {
        SoundManager.instance().playSound("transition")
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
