/*
 * Holds one ranked player score with its display name and icon Uri.
 */
package com.syrolio.clickcrick.model

import android.net.Uri

data class TopPlayerScore(
    var displayName: String,
    var score: Long,
    var displayIconUri: Uri,
    var rank: Long
)
