/*
 * Writes the aggression type held in the ref to two view-model indices, preparing the update
 * before each write. In the first innings the writes go to 2 and then 3, otherwise to 0 and then
 * 2.
 */
package com.syrolio.clickcrick.screens.gameplay

import com.syrolio.clickcrick.model.AggressionType
import kotlin.jvm.internal.Ref

fun GamePlayFragment.aggressionObservable(type: Ref.ObjectRef<AggressionType>) {
    viewModel.run {
        val isInnings1 = isFirstInnings
        prepareAggressionUpdate()
        val statVal = if (isInnings1) 2 else 0
        setAggression(statVal, type.element)
        prepareAggressionUpdate()
        val statVal2 = if (isInnings1) 3 else 2
        setAggression(statVal2, type.element)
    }
}
