package com.syrolio.clickcrick.model

/**
 * Every count starts at zero and is mutable, so one instance can be updated in place.
 */
data class Score(var runs: Int = 0, var wickets: Int = 0, var balls: Int = 0) {

}
