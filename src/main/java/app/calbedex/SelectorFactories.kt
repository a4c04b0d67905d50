package app.calbedex

import com.syrolio.clickcrick.model.CountryName
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.SeriesSelector
import com.syrolio.clickcrick.model.UserSeriesStatsSelector

/**
 * The series card as the view model builds it: an ongoing series resumes, the entry cost is the
 * season purchase.
 */
fun SeriesSelector(
    seriesId: Long,
    seriesName: String?,
    seriesType: String?,
    format: Format?,
    isSeriesUnlocked: Boolean,
    isOngoing: Boolean,
    isNew: Boolean,
    isStartEnabled: Boolean,
    hostCountry: CountryName?,
    hostCountryImg: String?,
    coinsPerMatchWin: Long,
    coinsPerSeriesWin: Long,
    coinsPerSeasonPurchase: Long,
    userCoins: Int = 0,
) = SeriesSelector(
    seriesId = seriesId,
    seriesName = seriesName ?: "",
    seriesType = seriesType ?: "",
    format = format ?: Format.T20,
    isSelected = isStartEnabled,
    resumable = isOngoing,
    isNew = isNew,
    isSeriesUnlocked = isSeriesUnlocked,
    hostCountry = hostCountry,
    hostCountryImgUrl = hostCountryImg ?: "",
    rewardPerMatch = coinsPerMatchWin,
    rewardPerSeries = coinsPerSeriesWin,
    coinsToEnter = coinsPerSeasonPurchase,
    userCoins = userCoins.toLong(),
)

/** A top user of the tournament with the number of series won. */
fun UserSeriesStatsSelector(userId: String, numberOfTrophies: Long) =
    UserSeriesStatsSelector(userId = userId, countOfDistinctSeriesWon = numberOfTrophies)

/** A series that started within the last week is shown as new. */
val Series.isNew: Boolean
    get() = startTs > 0L && System.currentTimeMillis() - startTs < 7L * 24 * 60 * 60 * 1000
