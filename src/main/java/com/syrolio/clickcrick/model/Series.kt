package com.syrolio.clickcrick.model

/**
 * A series row and the Firestore series document it is read from. Every field has a default, so
 * there is a no-argument constructor. The four group flags are plain fields, as the DAO reads them.
 */
data class Series(
    var seriesId: Long? = null,
    var name: String? = null,
    var seriesType: String? = null,
    var format: Format? = null,
    var hostCountry: CountryName? = null,
    var matchesTotal: Int = 0,
    var groupRounds: Int = 0,
    var matchesPlayed: Int = 0,
    var userTeam: String? = null,
    var isFinished: Boolean = false,
    var createdAt: Long = System.currentTimeMillis(),
    var isStarted: Boolean = false,
    @JvmField var isLeague: Boolean = false,
    @JvmField var isWomen: Boolean = false,
    @JvmField var isTournament: Boolean = false,
    @JvmField var isBilateral: Boolean = false,
    var achievementTournamentWon: String? = "",
    var leagueNationality: String? = "",
    var order: Int = 0,
    var difficulty: Difficulty = Difficulty.MEDIUM,
    var tournamentId: String? = "",
    var hostCountryImgUrl: String? = "",
    var startTs: Long = 0L,
    var slotNumber: Long = 0L,
    var coinsPerMatchWin: Long = 0L,
    var coinsPerSeriesWin: Long = 0L,
    var coinsToEnter: Long = 0L,
    var isChallenge: Boolean = false,
    var leaderboard: LeaderBoard = LeaderBoard()
) {
    // The name some callers use for isStarted.
    var started: Boolean
        @JvmName("started") get() = isStarted
        @JvmName("started") set(value) { isStarted = value }
}
