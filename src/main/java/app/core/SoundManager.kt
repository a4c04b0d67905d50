/*
 * Plays the game's music, crowd loop, sound effects and spoken commentary, and vibrates, each
 * gated by a user preference read fresh from the default shared preferences. Every clip is a
 * SoundPlayer in the sounds map, keyed by name. Its MediaPlayer is created on first play and
 * reused afterwards. Callers pick keys, and commentary keys get langSuffix appended to reach the
 * Hindi set. A context must be assigned before anything sounds, since each play path returns early
 * while it is null. The suspend scoring and wicket methods play a clip and then delay for its
 * length, so a caller awaiting them is held until the commentary ends. Preference changes arrive
 * through onSharedPreferenceChanged, which restarts or releases the music, updates langSuffix and
 * logs analytics.
 */
package app.core

import android.content.Context
import kotlin.jvm.internal.DefaultConstructorMarker
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.preference.PreferenceManager
import app.cricket.dialogs.DismissalType
import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.model.AggressionType
import com.syrolio.clickcrick.model.BattingStyle
import com.syrolio.clickcrick.model.BuildFlavor
import com.syrolio.clickcrick.model.SoundPlayer
import kotlinx.coroutines.delay
import java.util.Random

/**
 * Implements the preference listener so that toggling music or switching commentary language takes
 * effect at once; one shared instance comes from getInstance.
 */
class SoundManager() : SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Ignores its argument and builds the same state as the no-argument constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Null until a caller sets it; while null, every play, vibrate and preference check does
     * nothing or returns false.
     */
    @JvmField
    var context: Context? = null

    // "Hindi" selects the Hindi commentary clips, empty selects the default ones
    @JvmField
    var langSuffix: String = ""

    /**
     * Holds every clip; the keys are fixed at construction, and only the player inside each entry
     * changes, between null and a live MediaPlayer.
     */
    @JvmField
    val sounds: HashMap<String, SoundPlayer>

    init {
        // Chooses the looping background track by comparing BuildFlavor.CLASSIC.value with
        // "classic"; either track is stored under the same bgMusic key.
        val sound = if ("classic" == BuildFlavor.CLASSIC.value)
            SoundPlayer(R.raw.bensound_happyrock_low, null)
        else
            SoundPlayer(R.raw.bensound_lofinerdbassbuzzer_cut, null)

        // Each commentary key has a twin ending in Hindi, so appending a langSuffix of "" or
        // "Hindi" to a base key names an existing entry; effects such as soundBat and
        // applauseShort have no twin and are used without the suffix.
        sounds =
            hashMapOf(
                "bgMusic" to sound,
                "crowdSound" to SoundPlayer(R.raw.crowd_background, null),
                "transition" to SoundPlayer(R.raw.mainback, null),
                "btnClick" to SoundPlayer(R.raw.menu, null),
                "nextBall" to SoundPlayer(R.raw.bubble, null),
                "soundBat" to SoundPlayer(R.raw.sound_bat, null),
                "nextGoodBall" to SoundPlayer(R.raw.sound_good_shot, null),
                "impact" to SoundPlayer(R.raw.sound_bowled, null),
                "applause" to SoundPlayer(R.raw.victory, null),
                "applauseShort" to SoundPlayer(R.raw.victory_small, null),
                "cheering" to SoundPlayer(R.raw.cheering, null),
                "cheeringVoice" to SoundPlayer(R.raw.cheering_voice, null),
                "failure" to SoundPlayer(R.raw.failure, null),
                "failureVoice" to SoundPlayer(R.raw.failure_voice, null),
                "trophyVoice" to SoundPlayer(R.raw.trophy_voice, null),
                "score0run" to SoundPlayer(R.raw.score_0run, null),
                "score0runLbw" to SoundPlayer(R.raw.score_0run_1, null),
                "score0runHitMiss" to SoundPlayer(R.raw.score_0run_2, null),
                "score1run" to SoundPlayer(R.raw.score_1run, null),
                "score2run" to SoundPlayer(R.raw.score_2runs, null),
                "score3run" to SoundPlayer(R.raw.score_3runs, null),
                "score4run" to SoundPlayer(R.raw.score_4run, null),
                "score4run1" to SoundPlayer(R.raw.score_4runs_1, null),
                "score4run2" to SoundPlayer(R.raw.score_4runs_2, null),
                "score6run" to SoundPlayer(R.raw.score_6runs, null),
                "score6run1" to SoundPlayer(R.raw.score_6runs_1, null),
                "score6run2" to SoundPlayer(R.raw.score_6runs_2, null),
                "wicketLBW" to SoundPlayer(R.raw.score_wicket_lbw, null),
                "wicketCaught1" to SoundPlayer(R.raw.score_caught1, null),
                "wicketCaught2" to SoundPlayer(R.raw.score_caught2, null),
                "wicketBowled" to SoundPlayer(R.raw.score_bowled, null),
                "effectLBW" to SoundPlayer(R.raw.sound_lbw, null),
                "effectCaught" to SoundPlayer(R.raw.sound_caught, null),
                "effectBowled" to SoundPlayer(R.raw.sound_bowled, null),
                "effectCheering" to SoundPlayer(R.raw.sound_cheering, null),
                "cheeringVoiceHindi" to SoundPlayer(R.raw.cheering_voice_hindi, null),
                "failureVoiceHindi" to SoundPlayer(R.raw.failure_voice_hindi, null),
                "trophyVoiceHindi" to SoundPlayer(R.raw.trophy_voice_hindi, null),
                "score0runHindi" to SoundPlayer(R.raw.score_0run_hindi, null),
                "score0runLbwHindi" to SoundPlayer(R.raw.score_0run_1_hindi, null),
                "score0runHitMissHindi" to SoundPlayer(R.raw.score_0run_2_hindi, null),
                "score1runHindi" to SoundPlayer(R.raw.score_1run_hindi, null),
                "score2runHindi" to SoundPlayer(R.raw.score_2runs_hindi, null),
                "score3runHindi" to SoundPlayer(R.raw.score_3runs_hindi, null),
                "score4runHindi" to SoundPlayer(R.raw.score_4run_hindi, null),
                "score4run1Hindi" to SoundPlayer(R.raw.score_4runs_1_hindi, null),
                "score4run2Hindi" to SoundPlayer(R.raw.score_4runs_2_hindi, null),
                "score6runHindi" to SoundPlayer(R.raw.score_6runs_hindi, null),
                "score6run1Hindi" to SoundPlayer(R.raw.score_6runs_1_hindi, null),
                "score6run2Hindi" to SoundPlayer(R.raw.score_6runs_2_hindi, null),
                "wicketLBWHindi" to SoundPlayer(R.raw.score_wicket_lbw_hindi, null),
                "wicketCaught1Hindi" to SoundPlayer(R.raw.score_caught1_hindi, null),
                "wicketCaught2Hindi" to SoundPlayer(R.raw.score_caught2_hindi, null),
                "wicketBowledHindi" to SoundPlayer(R.raw.score_bowled_hindi, null),
            )
    }

    /**
     * Reads the commentary preference on every access, defaulting to true when it was never
     * stored, so toggling it needs no cached state here.
     */
    val isCommentaryEnabled: Boolean
        get() {
            if (context == null) return false
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(context!!)
            return sharedPref.getBoolean(context!!.getString(R.string.commentary_pref_key), true)
        }

    /**
     * Creates the looping player only once; later calls resume it, and after pauseBgMusic has
     * rewound it they restart it from the beginning.
     */
    fun playBgMusic() {
        if (context == null) return
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context!!)
        if (sharedPref.getBoolean(context!!.getString(R.string.music_pref_key), true)) {
            if (sounds["bgMusic"]!!.player == null) {
                sounds["bgMusic"]!!.player = MediaPlayer.create(context, sounds["bgMusic"]!!.res)
                sounds["bgMusic"]!!.player!!.isLooping = true
            }

            sounds["bgMusic"]!!.player!!.start()
        }
    }

    /**
     * Gated by the music preference, not the sound-effects one, and played at 30 percent volume on
     * both channels so it sits under the commentary.
     */
    fun playCrowdSound() {
        if (context == null) return
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context!!)
        if (sharedPref.getBoolean(context!!.getString(R.string.music_pref_key), true)) {
            if (sounds["crowdSound"]!!.player == null) {
                sounds["crowdSound"]!!.player = MediaPlayer.create(context, sounds["crowdSound"]!!.res)
                sounds["crowdSound"]!!.player!!.isLooping = true
                sounds["crowdSound"]!!.player!!.setVolume(0.3f, 0.3f)
            }

            sounds["crowdSound"]!!.player!!.start()
        }
    }

    /**
     * Releases the player and clears the entry, so the next playBgMusic builds a fresh one;
     * pausing alone would keep its resources held.
     */
    fun stopBgMusic() {
        if (sounds["bgMusic"]!!.player != null) {
            sounds["bgMusic"]!!.player!!.release()
            sounds["bgMusic"]!!.player = null
        }
    }

    /**
     * Rewinds after pausing, so a later start plays the track from the top rather than from where
     * it stopped.
     */
    fun pauseBgMusic() {
        if (sounds["bgMusic"]!!.player != null) {
            if (sounds["bgMusic"]!!.player!!.isPlaying) {
                sounds["bgMusic"]!!.player!!.pause()
                sounds["bgMusic"]!!.player!!.seekTo(0)
            }
        }
    }

    /**
     * Commentary clips are voiced only while commentary is enabled; the voice variant is the
     * language suffix of the clip keys.
     */
    fun isVoiceEnabled(): Boolean = isCommentaryEnabled

    val voiceVariant: String
        get() = langSuffix

    /**
     * Pauses every clip that is playing and rewinds it, like pauseBgMusic does for the music.
     */
    fun stopSounds() {
        // Covers the music and crowd loops too; entries never played have a null player and are
        // skipped, and nothing is released, so each clip can start again from zero.
        sounds.values.forEach { sound ->
            sound.player?.let {
                if (it.isPlaying) {
                    it.pause()
                    it.seekTo(0)
                }
            }
        }
    }

    /**
     * Same pause-and-rewind as pauseBgMusic, applied to the crowd loop.
     */
    fun pauseCrowdSound() {
        if (sounds["crowdSound"]!!.player != null) {
            if (sounds["crowdSound"]!!.player!!.isPlaying) {
                sounds["crowdSound"]!!.player!!.pause()
                sounds["crowdSound"]!!.player!!.seekTo(0)
            }
        }
    }

    /**
     * Picks a clip from the runs, plays it, then suspends for about its length so the next ball
     * waits for the commentary. When touch exploration is reported enabled during the last over it
     * returns silently. Without commentary, or in the last over, only bat and cheering effects
     * play and nothing is awaited.
     */
    suspend fun playScoreSound(runs: Int, aggression: AggressionType, isFour: Boolean? = null,isLastOver:Boolean) {
        if (context?.isTouchExplorationEnabled() == true && isLastOver) {
            return
        }
        if (isCommentaryEnabled && !isLastOver) {
            // Zero-run default, drawn by list position so repeated entries weight the odds: for
            // INSANE, 4 of 7 picks give the plain clip, 2 of 7 the Lbw one and 1 of 7 the HitMiss
            // one; for other aggression types, 3 of 4 plain and 1 of 4 Lbw.
            var score = when (aggression) {
                AggressionType.INSANE -> listOf(
                    "score0run$langSuffix",
                    "score0run$langSuffix",
                    "score0run$langSuffix",
                    "score0run$langSuffix",
                    "score0runLbw$langSuffix",
                    "score0runLbw$langSuffix",
                    "score0runHitMiss$langSuffix"
                )[Random().nextInt(7)]

                else -> listOf(
                    "score0run$langSuffix",
                    "score0run$langSuffix",
                    "score0run$langSuffix",
                    "score0runLbw$langSuffix"
                )[Random().nextInt(4)]
            }
            // Runs 1 to 4 and 6 replace the default; 0 keeps it, and any other value, such as 5 or
            // a negative number, falls to the unsuffixed nextBall bubble.
            when (runs) {
                0 -> {}

                1 -> score = "score1run$langSuffix"
                2 -> score = "score2run$langSuffix"
                3 -> score = "score3run$langSuffix"
                // Half of fours use the base clip and a quarter each go to the two variants; sixes
                // below use the same 2-1-1 weighting.
                4 -> score = listOf(
                    "score4run$langSuffix",
                    "score4run$langSuffix",
                    "score4run1$langSuffix",
                    "score4run2$langSuffix"
                )[Random().nextInt(4)]

                6 -> score = listOf(
                    "score6run$langSuffix",
                    "score6run$langSuffix",
                    "score6run1$langSuffix",
                    "score6run2$langSuffix"
                )[Random().nextInt(4)]

                else -> score = "nextBall"
            }

            // Boundaries layer bat, commentary and short applause all at once; runs of 5 or more
            // also land here, with nextBall as the clip.
            if (runs >= 4) {
                playSound("soundBat")
                playSound(score)
                playSound("applauseShort")
                // The player stays null when the sound-effects preference is off or creation
                // failed, so a fixed 2200 ms wait stands in for the clip length.
                if (sounds[score]!!.player == null) {
                    delay(2200)
                    return
                }
                // duration is in milliseconds, so the wait matches the clip just started.
                delay(sounds[score]!!.player!!.duration.toLong())
                return
            }

            if(runs>0) {
                playSound("soundBat")
            }

            playSound(score)
            // Fallback waits without a player: 2000 ms for the Lbw and HitMiss zero-run clips, and
            // 500 ms for the plain zero-run clip and for 1 to 3 runs.
            if (sounds[score]!!.player == null) {
                if (runs == 0 && (score == "score0runHitMiss$langSuffix" || score == "score0runLbw$langSuffix")) {
                    delay(2000)
                } else if (runs == 0 && score != "score0run$langSuffix") {
                    delay(1000)
                } else {
                    delay(500)
                }
            } else {
                delay(sounds[score]!!.player!!.duration.toLong())
            }
        } else{
            if (runs >= 4) {
                playSound("soundBat")
                playSound("effectCheering")
                isFour == false
            } else if(runs>0) {
                playSound("soundBat")
            }
        }
    }

    /**
     * Plays a dismissal effect, then, with commentary on, a matching voice clip plus short
     * applause, and waits for the clip; in the last over it returns before any sound.
     */
    suspend fun playWicket(dismissalType: DismissalType, style: BattingStyle, isFour: Boolean? = null, isLastOver: Boolean) {
        if (isLastOver) {
            return
        }
        // The effect is chosen for every dismissal type; without commentary it plays followed by
        // effectCheering, and nothing is awaited.
        val effectType = when (dismissalType) {
            DismissalType.CAUGHT -> "effectCaught"

            DismissalType.LBW ->  "effectLBW"
            DismissalType.BOWLED -> "effectBowled"
        }

        if(isCommentaryEnabled && !isLastOver) {
            // Caught picks one of two clips with equal odds; LBW and bowled have one clip each, in
            // either language.
            val type = when (dismissalType) {
                DismissalType.CAUGHT -> {
                    listOf("wicketCaught1$langSuffix", "wicketCaught2$langSuffix")[Random().nextInt(2)]
                }

                DismissalType.LBW -> "wicketLBW$langSuffix"
                DismissalType.BOWLED -> "wicketBowled$langSuffix"
            }
            playSound(effectType)
            playSound(type)
            playSound("applauseShort")
            // A null player means no clip sounded, so 2200 ms is waited instead of its duration.
            if (sounds[type]!!.player == null) {
                delay(2200)
                return
            }
            delay(sounds[type]!!.player!!.duration.toLong())
        } else{
            playSound(effectType)
            playSound("effectCheering")
            if (isFour != false) {
                BattingStyle.BALL_BY_BALL
            }
        }
    }

    /**
     * Vibrates, then plays the voiced failure clip in the current language when commentary is on,
     * or else the plain effect.
     */
    fun playFailure() {
        vibrate()
        if(isCommentaryEnabled){
            playSound("failureVoice$langSuffix")
        } else{
            playSound("failure")
        }
    }

    fun playBatSound() {
        playSound("soundBat")
    }

    /**
     * Central playback path for every effect and commentary clip. It does nothing when context is
     * null, the sound-effects preference is off, or the key is unknown, so a missing key never
     * throws here. A player that MediaPlayer.create could not build stays null, and the start call
     * is skipped.
     */
    fun playSound(key: String) {
        if (context == null) return
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context!!)
        if (sharedPref.getBoolean(context!!.getString(R.string.sfx_pref_key), true)) {
            if (!sounds.containsKey(key)) return

            if (sounds[key]!!.player == null) {
                sounds[key]!!.player = MediaPlayer.create(context, sounds[key]!!.res)
                // Rewinds on completion so the next start plays the clip from the beginning.
                sounds[key]!!.player?.setOnCompletionListener { mp -> mp.seekTo(0) }

                // Returning true marks the error handled; a new player replaces the failed one in
                // the same entry, ready for the next start, but the clip that failed is not played
                // again.
                sounds[key]!!.player?.setOnErrorListener { mp, _, _ ->
                    // The MediaPlayer has moved to the Error state, must be reset!
                    mp.release()
                    sounds[key]!!.player = null
                    sounds[key]!!.player = MediaPlayer.create(context, sounds[key]!!.res)
                    true
                }
            }

            sounds[key]!!.player?.start()
        }
    }

    /**
     * Mirror of playFailure, using the cheering clips.
     */
    fun playCheering() {
        vibrate()
        if(isCommentaryEnabled) {
            playSound("cheeringVoice$langSuffix")
        } else{
            playSound("cheering")
        }
    }

    /**
     * Shares the sound-effects preference, so turning effects off also stops vibration. It uses a
     * fixed 200 ms pulse: API 26 and up use VibrationEffect at default amplitude, and older
     * versions use the plain duration overload.
     */
    fun vibrate() {
        if (context == null) return
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context!!)
        if (sharedPref.getBoolean(context!!.getString(R.string.sfx_pref_key), true)) {
            val duration = 200
            val v = context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(duration.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v.vibrate(duration.toLong())
            }
        }
    }

    /**
     * Each branch compares the changed key with one preference key string and is skipped while
     * context is null.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if (context != null && key == context!!.getString(R.string.music_pref_key)) {
            // A missing preferences object counts as off, so the music is stopped.
            if ((preferences?.getBoolean(
                    context!!.getString(R.string.music_pref_key),
                    true
                )) == true
            ) {
                playBgMusic()
                AnalyticsLogger.instance!!.logAudioCommentaryChange(null, null, null, true)
            } else {
                stopBgMusic()
                AnalyticsLogger.instance!!.logAudioCommentaryChange(null, null, null, false)
            }
        }

        if (context != null && key == context!!.getString(R.string.commentary_language_pref_key)) {
            // A null language leaves langSuffix as it was but is still logged; any value other
            // than Hindi resets to the default clips, so for example "English" gives an empty
            // suffix.
            var lang = preferences?.getString(
                context!!.getString(R.string.commentary_language_pref_key),
                null
            )
            if (lang != null) {
                langSuffix = if (lang == "Hindi") lang else ""
            }
            AnalyticsLogger.instance!!.logAudioCommentaryChange(null, lang, null, null)
        }
        // Only logged here, because isCommentaryEnabled reads the preference on each access and no
        // field needs updating.
        if (context != null && key == context!!.getString(R.string.commentary_pref_key)) {
            var commentary = preferences?.getBoolean(
                context!!.getString(R.string.commentary_pref_key),
                true
            )

            AnalyticsLogger.instance!!.logAudioCommentaryChange(commentary, null, null, null)
        }
    }

    /**
     * Created on first call of getInstance; Java callers may also create it through the field.
     */
    companion object {
        @JvmField
        var instance: SoundManager? = null

        /**
         * Creates the instance on the first call and returns the same one afterwards; its context
         * still has to be set before it plays anything.
         */
        @JvmStatic
        fun getInstance(): SoundManager {
            if (instance == null) {
                instance = SoundManager()
            }

            return instance!!
        }
    }
}
