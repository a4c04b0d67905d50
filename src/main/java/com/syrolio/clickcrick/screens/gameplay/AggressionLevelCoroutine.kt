/*
 * Writes the aggression type held in the ref to index 0 and then to index 1 or 2 through the view
 * model, preparing the update before each write.
 */
package com.syrolio.clickcrick.screens.gameplay

import com.syrolio.clickcrick.model.AggressionType
import kotlin.jvm.internal.Ref

fun GamePlayFragment.aggressionLevel(type: Ref.ObjectRef<AggressionType>) {
    viewModel.run {
        val isInnings1 = isFirstInnings
        prepareAggressionUpdate()
        setAggression(0, type.element)
        prepareAggressionUpdate()
        // The innings was read before either write, so a change during the first write cannot
        // alter this choice.
        val statVal2 = if (isInnings1) 1 else 2
        setAggression(statVal2, type.element)
    }
}
