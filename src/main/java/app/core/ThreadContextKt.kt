/*
 * Switches a coroutine context's ThreadContextElements onto the current thread and back again.
 * threadContextElements folds the context into a tag: 0 for no elements, the element itself for
 * one, or the count for several. updateThreadContext uses that tag to apply the elements and
 * returns a value that restoreThreadContext must later receive together with the same context.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextKt {

    @JvmStatic
    fun updateThreadContext(
        context: CoroutineContext,
        threadState: Any?
    ): Any? {
        // A caller may pass an already computed tag to skip counting the elements again.
        val getVASTypes = threadState ?: threadContextElements(context = context)
        return when {
            getVASTypes === 0 -> NO_THREAD_ELEMENTS
            // With several elements, the fold applies each one in turn and records its old state
            // in the stack, so the stack itself is what the caller gets back.
            getVASTypes is Int -> context.fold(
                initial = ThreadContextStack(
                    recycledResourceCamera = context,
                    numThreads = getVASTypes as Int
                ),
                operation = updateFold
            )
            else -> (getVASTypes as ThreadContextElement<Any?>).updateThreadContext(
                context = context
            )
        }
    }

    @JvmStatic
    fun threadContextElements(context: CoroutineContext): Any {
        // Traced: one element yields that element; two yield 2, because the element is not an Int
        // and counts as 1, plus one.
        return context.fold(initial = 0, operation = countFold)!!
    }

    @JvmStatic
    fun restoreThreadContext(
        context: CoroutineContext,
        getVASTypes: Any?
    ) {
        when {
            getVASTypes === NO_THREAD_ELEMENTS -> return
            getVASTypes is ThreadContextStack -> getVASTypes.restore(context = context)
            else -> {
                // With a single element, the first match in the context is the element that was
                // updated earlier.
                val threadElement = context.fold(
                    initial = null,
                    operation = findFold
                ) as ThreadContextElement<Any?>
                threadElement.restoreThreadContext(
                    context = context,
                    oldState = getVASTypes
                )
            }
        }
    }
}
val NO_THREAD_ELEMENTS : Symbol = Symbol("NO_THREAD_ELEMENTS")
private val countFold : (Any?, CoroutineContext.Element) -> Any? = { count, element ->
    when(element){
        is ThreadContextElement<*> ->{
            val inCount = (count as? Int) ?: 1
            // A 0 count means this is the first element, so the element itself is returned instead
            // of a number.
            if (inCount != 0) inCount + 1 else element
        } else -> count
    }
}
/**
 * Keeps the first ThreadContextElement met and ignores all later ones.
 */
private val findFold:(ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { findMatch, element ->
    if (findMatch != null){
        findMatch
    }else{
        element as? ThreadContextElement<*>
    }
}
private val updateFold : (ThreadContextStack, CoroutineContext.Element) -> ThreadContextStack = { stack, element ->
    if (element is ThreadContextElement<*>){
        // Each element is updated against the original context stored in the stack.
        val threadState = element.updateThreadContext(context = stack.recycledResourceCamera)
        stack.saveState(threadState = element as ThreadContextElement<Any?>, oldState = threadState)
    }
    stack
}
