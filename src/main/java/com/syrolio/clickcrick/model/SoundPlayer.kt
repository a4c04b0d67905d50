/*
 * Pairs a sound resource id with a MediaPlayer that may be null.
 */
package com.syrolio.clickcrick.model

import android.media.MediaPlayer

data class SoundPlayer(
    val res: Int,
    var player: MediaPlayer?
)
