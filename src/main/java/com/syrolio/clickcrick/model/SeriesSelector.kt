/*
 * Describes one series as a data class; only seriesId and seriesName are immutable, and every
 * field after format has a default, so callers may omit them.
 */
package com.syrolio.clickcrick.model

data class SeriesSelector (
    val seriesId: Long,
    val seriesName: String,
    var seriesType: String,
    var format: Format,
    var isSelected: Boolean = false,
    var resumable: Boolean = false,
    var isNew: Boolean = false,
    var isSeriesUnlocked: Boolean = false,
    var hostCountry: CountryName? = null,
    var hostCountryImgUrl: String = "",
    var rewardPerMatch: Long = 0,
    var rewardPerSeries: Long = 0,
    var coinsToEnter: Long = 0,
    var userCoins: Long = 0,
)
