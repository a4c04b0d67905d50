/*
 * Serves as the base coroutine interceptor: subclasses supply dispatch, and every continuation is
 * wrapped in a DispatchedContinuation bound to this dispatcher. It sits in the
 * ContinuationInterceptor slot of a context and also answers its own polymorphic Key. Removing
 * either key therefore leaves an empty context.
 */
package dispatch.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.internal.DispatchedContinuation

@OptIn(ExperimentalStdlibApi::class)
abstract class TaskDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {
    abstract fun dispatch(context: CoroutineContext, block : Runnable)

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(
            this,
            continuation
        )

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).k()

    }

    /**
     * Returns `true` if execution shall be dispatched; only [Unconfined] returns `false`.
     */
    open fun requiresDispatch(context: CoroutineContext): Boolean = this !is Unconfined

    /**
     * A polymorphic key matches only if it is this class's key or has it as its topmost key and
     * safeCast accepts this; a subclass key whose cast fails yields null.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is AbstractCoroutineContextKey<*, *>) {
       return if (key === this.key || key.topmostKey === this.key)
                key.safeCast(this) as? E
            else null
        }

        // A plain key matches only when it is ContinuationInterceptor itself.
        return if (ContinuationInterceptor === key) {
            @Suppress("UNCHECKED_CAST")
            this as E
        } else null
    }

    /**
     * This mirrors get: any key that get would answer removes this element, which is the whole
     * context, so the result is EmptyCoroutineContext; every other key leaves it unchanged.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext  = when (key) {
        is AbstractCoroutineContextKey<*, *> ->
            if ((key === this.key || key.topmostKey === this.key) && key.safeCast(this) != null)
                EmptyCoroutineContext
            else
                this
        else -> if (ContinuationInterceptor === key) EmptyCoroutineContext else this
    }

    /**
     * Its base key is ContinuationInterceptor, and the lambda is the safe cast that get and
     * minusKey reach through safeCast.
     */
    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, TaskDispatcher>(
        ContinuationInterceptor,
        { it as? TaskDispatcher }
    )

    override fun toString(): String =
       "${this::class.java.simpleName}@${hexAddress(this)}"
}
