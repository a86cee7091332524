/*
 * Copies a collection into an array by walking its iterator instead of trusting the reported size,
 * so the result holds exactly the elements the iterator returned even if the size changed
 * meanwhile. Both methods start from the reported size. They grow the array by about half when the
 * iterator keeps going, and trim or null-terminate it when the iterator stops early.
 */
package app.core

object CollectionArrays {

    // Used to avoid unnecessary allocations when array conversion of an empty collection is necessary.
    private val EMPTY = arrayOfNulls<Any>(0)

    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY
        val iterator = collection.iterator()
        if (!iterator.hasNext()) return EMPTY
        var result: Array<Any?> = arrayOfNulls(size)
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) return result
                // Grows by about half, e.g. i = 10 gives 31 ushr 1 = 15; if i * 3 + 1 overflows,
                // the result can be no larger than i, and the cap below takes over.
                var newLength = i * 3 + 1 ushr 1
                if (newLength <= i) {
                    newLength = Int.MAX_VALUE - 2/*MAX_ARRAY_LENGTH*/
                    if (i >= newLength) throw OutOfMemoryError()
                }
                result = result.copyOf(newLength)
            } else {
                // Fewer elements than the size reported, so the result is trimmed to the i
                // actually read.
                if (!iterator.hasNext()) return result.copyOf(i)
            }
        }
    }

    @JvmStatic
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // A null at index 0 marks that nothing was written into the caller's array.
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        // The caller's array is reused when it is large enough; otherwise a new array of the same
        // component type is created by reflection.
        var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
            array.javaClass.componentType!!, size) as Array<Any?>
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) return result
                var newLength = i * 3 + 1 ushr 1
                if (newLength <= i) {
                    newLength = Int.MAX_VALUE - 2/*MAX_ARRAY_LENGTH*/
                    if (i >= newLength) throw OutOfMemoryError()
                }
                result = result.copyOf(newLength)
            } else {
                if (!iterator.hasNext()) {
                    // Inside the caller's larger array, a null just after the last element marks
                    // where the copied elements end.
                    if (result === array) {
                        array[i] = null
                        return array
                    }
                    return result.copyOf(i)
                }
            }
        }
    }
}
