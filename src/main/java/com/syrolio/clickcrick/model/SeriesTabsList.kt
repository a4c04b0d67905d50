/*
 * Pairs a SeriesHomeTab with an integer resource id; both fields are mutable.
 */
package com.syrolio.clickcrick.model

data class SeriesTabsList(
    var seriesHomeTab: SeriesHomeTab,
    var resourceId: Int,
)
