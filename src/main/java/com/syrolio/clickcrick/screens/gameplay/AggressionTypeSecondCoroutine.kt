/*
 * Writes the aggression type first to index 2 in the first innings or to 1 otherwise, and then
 * always to index 3, preparing the update before each write.
 */
package com.syrolio.clickcrick.screens.gameplay

import com.syrolio.clickcrick.model.AggressionType

fun GamePlayFragment.aggressionTypeSecond(type: AggressionType) {

   viewModel.run {
        val isInnings1 = isFirstInnings
        prepareAggressionUpdate()
        val statVal = if (isInnings1) 2 else 1
        setAggression(statVal, type)
        prepareAggressionUpdate()
        val statVal2 = 3
        setAggression(statVal2, type)
    }
}
