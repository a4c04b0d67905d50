package dispatch.core

import kotlinx.coroutines.internal.ArrayQueue

 abstract class EventLoop : TaskDispatcher() {
    /**
     * Use count of this loop: every unconfined user adds 2^32, every other user adds 1.
     */
    var useCount = 0L

    var taskQueue: ArrayQueue<EventTask<*>>? = null // created on the first enqueue

    /**
     * True only when useCount is at least 2^32, which one unconfined user is enough to reach.
     */
    val isActive get() = useCount >= countDelta(true)

    /**
     * Runs the next queued task. Returns `false` if there is no task to run.
     */
    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        var next: Any? = null
        val head = queue.head
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Clearing the slot keeps a finished task from staying referenced by the buffer.
            elements[head] = null
            // The mask wraps the index, so the array size must be a power of two; with size 16,
            // head 15 becomes 0.
            queue.head = head + 1 and elements.size - 1
            next = element as Any
        }
        val nextTask = next as EventTask<*>? ?: return false
        nextTask.run()
        return true
    }
    fun incrementUseCount(unconfined: Boolean) {
        useCount += countDelta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    var shutdownRequested = false

    fun decrementUseCount(unConfined: Boolean) {
        useCount -= countDelta(unConfined)
        // Shutdown happens only once the count falls to zero and a non-unconfined user has been
        // added.
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    open fun shutdown() {}

    /**
     * Adds [task] to the tail of [taskQueue].
     */
    fun enqueue(task: EventTask<*>) {
        val queue = taskQueue ?: ArrayQueue<EventTask<*>>().also { taskQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        queue.tail = tail + 1 and elements.size - 1
        // grow the ring buffer once it is full
        if (queue.tail == queue.head) queue.ensureCapacity()
    }

    fun countDelta(unconfined: Boolean): Long = if (unconfined) 1L shl 32 else 1L
}
