/*
 * Holds a title String, styled Spanned text and an Int image, all read-only once built.
 */
package com.syrolio.clickcrick.model

import android.text.Spanned

data class HowToPlaySlide(
        val title: String,
        val text: Spanned,
        val image: Int
)
