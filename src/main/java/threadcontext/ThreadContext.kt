package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val NO_THREAD_ELEMENTS_SENTINEL = Symbol("NO_THREAD_ELEMENTS")

/*
 * updateThreadContext() returns NO_THREAD_ELEMENTS_SENTINEL when the context has no ThreadContextElement,
 * a ThreadState when it has several of them, and otherwise the old state of its single element.
 * restoreThreadContext() takes that returned value and undoes the update.
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // Nothing was updated when the context held no ThreadContextElement, so there is nothing to
    // undo.
    if (oldState === NO_THREAD_ELEMENTS_SENTINEL) return
    if (oldState is ThreadState) {
        // Restore in the reverse order of the update
        for (index in oldState.continuations.size - 1 downTo 0) {
            // Every index below the count was filled by UpdateStateFold, so no entry is null here.
            val threadContinuation = oldState.continuations[index]!!
            threadContinuation.restoreThreadContext(context, oldState.values[index])
        }
        return
    }
    /*
     * The context holds a single ThreadContextElement
     */
    @Suppress("UNCHECKED_CAST")
    val restoreFun = context.fold(null, FindFirstElement) as ThreadContextElement<Any?>
    restoreFun.restoreThreadContext(context, oldState)
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is a count or element cached from an earlier CountAllFold, which skips
    // counting again. The fold starts at 0 and never yields null.
    val countOrElement = oldState ?: context.fold(0, CountAllFold)!!
    return when {
        countOrElement == 0 -> NO_THREAD_ELEMENTS_SENTINEL // very fast path when there are no thread elements at all
        // Every element is updated in fold order, and its old state is stored at the same index as
        // the element.
        countOrElement is Int ->  context.fold(ThreadState(context, countOrElement), UpdateStateFold)
        else -> {
            // The single element of this context is updated directly
            @Suppress("UNCHECKED_CAST")
            val outerElement = (countOrElement as ThreadContextElement<Any?>)
            outerElement.updateThreadContext(context)
        }
    }
}

/**
 * Folds to 0 when the context has no [ThreadContextElement], to the element itself when it has exactly one,
 * and to the number of elements when it has more.
 */
private object CountAllFold : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            // An accumulator that is an element means one was already found, so it counts as 1.
            // With three elements the result goes 0, then the first element, then 2, then 3.
            val i = (acc as? Int) ?: 1
            return if (i == 0) element else i + 1
        }
        return acc
    }
}

// Finds the first ThreadContextElement of the context
private object FindFirstElement :
    Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(acc: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        return acc ?: element as? ThreadContextElement<*>
    }
}

// Updates every ThreadContextElement, storing its old state and the element in the ThreadState
private object UpdateStateFold : Function2<Any?, CoroutineContext.Element, Any> {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any {
        val state = acc as ThreadState
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val threadElement = element as ThreadContextElement<Any?>
            state.values[state.index] = threadElement.updateThreadContext(state.context)
            state.continuations[state.index++] = threadElement
        }
        return state
    }
}
