/*
 * Replays the stored animator on each end while the shared counter is positive, and then posts
 * null to repeatAnimationEvent.
 */
package com.syrolio.clickcrick.screens.gameplay

import android.animation.Animator
import kotlin.jvm.internal.Ref

class AnimatorRepeatListener(val count: Ref.IntRef, private val animator: Animator, private val fragment: GamePlayFragment):Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // The counter is decremented after start(). A count of 1 gives one replay, and the next
        // end posts the event.
        if(count.element > 0){
            this.animator.start()
            count.element --
        }else{
            fragment.viewModel.repeatAnimationEvent.setValue(null)

        }
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
