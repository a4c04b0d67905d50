package com.syrolio.clickcrick.screens.zalnedex

import android.os.Bundle

/** The toss screen's arguments: matchPathArg is the series id, apiPathArg the match number. */
class ZalneDexFragmentArgs(val matchPathArg: Long, val apiPathArg: Int) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ZalneDexFragmentArgs(bundle.getLong("seriesId"), bundle.getInt("matchNo"))
    }
}
