/*
 * Writes the given aggression type to two view-model indices after preparing each update. In the
 * first innings the writes go to 0 and then 1, otherwise to 1 and then 3.
 */
package com.syrolio.clickcrick.screens.gameplay

import com.syrolio.clickcrick.model.AggressionType

fun GamePlayFragment.aggressionType(type: AggressionType) {
   viewModel.run {
        val isInnings1 = isFirstInnings
        prepareAggressionUpdate()
        val statVal = if (isInnings1) 0 else 1
        setAggression(statVal, type)
        prepareAggressionUpdate()
        val statVal2 = if (isInnings1) 1 else 3
        setAggression(statVal2, type)
    }
}
