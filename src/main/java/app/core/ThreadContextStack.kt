/*
 * Records ThreadContextElement states as they are saved, each element paired with its value at the
 * same index. restore then hands each value back to its element from the last index down, undoing
 * the most recent first.
 */
package app.core

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal class ThreadContextStack(val context: CoroutineContext, size: Int) {

    private var index = 0

    private val values = arrayOfNulls<Any?>(size)

    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)


    fun saveState(element: ThreadContextElement<*>, value: Any?) {
        values[index] = value
        elements[index++] = element as ThreadContextElement<Any?>
    }

    fun restore(context: CoroutineContext) {
        for (i in elements.indices.reversed()) {
            elements[i]!!.restoreThreadContext(context, values[i])
        }
    }
}
