package com.syrolio.clickcrick.model

/**
 * Every count starts at zero and is mutable, so one instance can be updated in place.
 */
data class Score(var runs: Int = 0, var wickets: Int = 0, var balls: Int = 0) {
    // The form InningPlayersInitializer uses for a new inning's score; balls counts whole overs plus balls bowled in the current over.
    constructor(rundBatting: Int, wickets: Int, oversBowled: Int, ballsBowledInOver: Int, extras: Any?) :
        this(rundBatting, wickets, oversBowled * 6 + ballsBowledInOver)

}
