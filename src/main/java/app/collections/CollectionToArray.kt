package app.collections

/** Largest size an array grows to; growing past it fails with [OutOfMemoryError]. */
private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

/**
 * Shared instance returned for every empty result, so callers must not rely on getting a fresh
 * array.
 */
val EMPTY: Array<Any?> = Array(0) { null }

/**
 * Copies the elements of this collection into a new array, allowing for a collection
 * whose size changes while it is iterated.
 */
fun Collection<*>.toArray(): Array<Any?> {
  // Size is only a hint; the iterator decides how many elements are copied.
  val cap = size
  val r = if (cap == 0) {
    EMPTY
  } else {
    val it = iterator()
    if (!it.hasNext()) {
      EMPTY
    } else {
      var a = arrayOfNulls<Any?>(cap)
      var idx = 0
      while (true) {
        a[idx++] = it.next()
        if (idx >= a.size) {
          if (!it.hasNext()) {
            break
          }
          // Grow by half, capped at the largest allowed size
          var newSize = (idx * 3 + 1) ushr 1
          // True only when idx * 3 + 1 wraps past 32 bits, e.g. idx = 1,500,000,000 gives
          // 102,516,352.
          if (newSize <= idx) {
            if (idx >= MAX_ARRAY_SIZE) {
              throw OutOfMemoryError()
            }
            newSize = MAX_ARRAY_SIZE
          }
          a = a.copyOf(newSize)
        } else if (!it.hasNext()) {
          // The collection shrank: 5 slots but 3 elements returns a length-3 copy.
          return a.copyOf(idx)
        }
      }
      a
    }
  }
  return r
}

/**
 * Copies the elements of this collection into [array] when they fit, otherwise into a new
 * array of the same component type. When [array] is longer than needed, the slot after the
 * last element is set to null.
 */
fun Collection<*>.toArrayInto(array: Array<Any?>): Array<Any?> {
  val cap = size
  val r = if (cap == 0) {
    if (array.isNotEmpty()) {
      // Index 0 set to null marks that no elements follow.
      array[0] = null
    }
    array
  } else {
    val it = iterator()
    if (!it.hasNext()) {
      if (array.isNotEmpty()) {
        array[0] = null
      }
      array
    } else {
      var a = array
      if (cap > a.size) {
        val t = array.javaClass
        // A new array keeps the component type of the caller's array.
        val c = t.componentType
        @Suppress("UNCHECKED_CAST")
        a = java.lang.reflect.Array.newInstance(c, cap) as Array<Any?>
      }
      var idx = 0
      while (true) {
        a[idx++] = it.next()
        if (idx >= a.size) {
          if (!it.hasNext()) {
            break
          }
          // Grow by half, capped at the largest allowed size
          var newSize = (idx * 3 + 1) ushr 1
          if (newSize <= idx) {
            if (idx >= MAX_ARRAY_SIZE) {
              throw OutOfMemoryError()
            }
            newSize = MAX_ARRAY_SIZE
          }
          a = a.copyOf(newSize)
        } else if (!it.hasNext()) {
          if (a === array) {
            // The caller's array is longer than needed, so null marks the end; a full array gets
            // no marker.
            array[idx] = null
            return array
          }
          return a.copyOf(idx)
        }
      }
      a
    }
  }
  return r
}
