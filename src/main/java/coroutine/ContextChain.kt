/*
 * Holds a coroutine context as a left-leaning chain in which each node keeps one element plus the
 * context to its left, ending in a single element. Lookups walk from the newest element leftward,
 * fold visits elements oldest first, and minusKey rebuilds only the nodes to the right of the
 * removed element.
 */
package coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ContextChain(
    val left: CoroutineContext,
    val element: CoroutineContext.Element
) : CoroutineContext, Serializable {
    fun depth(): Int {
        // Starts at 2 for this node's element and the terminal element; for chain(chain(a, b), c)
        // the loop adds one, giving 3.
        var depth = 2
        var cur = left
        while (cur is ContextChain) {
            ++depth
            cur = cur.left
        }
        return depth
    }

    // Equal when both chains have the same length and every element of this chain is found in the other.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing lengths first stops a longer chain from matching one whose elements it merely
        // contains.
        if (other !is ContextChain || other.depth() != depth()) return false
        if (other[element.key] != element) return false
        var cur = left
        while (true) {
            if (cur is ContextChain) {
                if (other[cur.element.key] != cur.element) return false
                cur = cur.left
            } else {
                // The cast requires the chain to end in a single element, which minusKey keeps
                // true.
                val last = cur as CoroutineContext.Element
                return other[last.key] == last
            }
        }
    }

    open override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // The newest element is checked first, so with repeated keys the rightmost one wins.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is ContextChain) {
                cur = next
            } else {
                return next.get(key)
            }
        }
    }

    open override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R
    ): R =
        operation(left.fold(initial, operation), element)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Builds a new context with the element specified by the [key] removed.
     *
     * `cc = a + b + c + d + e + f`
     *
     * then:
     * `cc.minusKey(e.key) == a + b + c + d + f`
     *
     */
    open override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Only this node's element is dropped; the left part is returned untouched.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed, so the existing node is reused instead of a new one.
            newLeft === left -> this
            // A lone surviving element stands by itself, keeping the chain's end a single element.
            newLeft === EmptyCoroutineContext -> element
            else -> ContextChain(newLeft, element)
        }
    }

    private object ContextJoiner : Function2<String, CoroutineContext.Element, String> {
        /**
         * The first element gets no separator, so a chain of a and b prints as "[a, b]".
         */
        override fun invoke(acc: String, element: CoroutineContext.Element): String =
            if (acc.isEmpty()) element.toString()
            else "$acc, $element"
    }

    override fun toString(): String =
        "[" + fold("", ContextJoiner) + "]"

}
