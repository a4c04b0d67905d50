/*
 * Immutable pair of an over number and the runs scored in it.
 */
package com.syrolio.clickcrick.model

data class RunsInOver(
        val overNo: Int,
        val runs: Int
)
