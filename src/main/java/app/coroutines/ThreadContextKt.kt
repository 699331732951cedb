/*
 * Saves and restores thread-local state for the ThreadContextElement entries of a coroutine
 * context. countElements sizes the work and updateThreadContext applies every element and returns
 * a token. restoreThreadContext must later get that same token and context to undo the changes.
 */
package app.coroutines

import com.google.android.gms.internal.ads.x30
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Marker returned when the context holds no ThreadContextElement, so restoring it does nothing.
 */
@JvmField
val NO_THREAD_ELEMENTS = x30("NO_THREAD_ELEMENTS", 1)

fun restoreThreadContext(coroutineContext: CoroutineContext, obj: Any?) {
    if (obj === NO_THREAD_ELEMENTS) {
        return
    }
    if (obj is ThreadState) {
        // Elements are restored in the reverse order of their update
        val elements = obj.elements
        // Walks from the last index down to 0.
        for (i in elements.indices.reversed()) {
            elements[i]!!.restoreThreadContext(coroutineContext, obj.values[i])
        }
        return
    }
    // Otherwise obj is the old state of the single element, so the first ThreadContextElement the
    // fold finds is the one to restore.
    @Suppress("UNCHECKED_CAST")
    val threadContextElement = coroutineContext.fold<ThreadContextElement<*>?>(null) { found, element ->
        found ?: element as? ThreadContextElement<*>
    } as ThreadContextElement<Any?>
    threadContextElement.restoreThreadContext(coroutineContext, obj)
}

fun countElements(coroutineContext: CoroutineContext): Any {
    // Yields 0 for none, the element itself for one, or a count for more. With three elements the
    // fold goes 0, element, 2, 3, because a stored element reads as 1 before adding.
    return coroutineContext.fold<Any?>(0) { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            val count = countOrElement as? Int ?: 1
            // A single element is kept itself instead of a count
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
    }!!
}

fun updateThreadContext(coroutineContext: CoroutineContext, obj: Any?): Any? {
    // A non-null obj is used as the precomputed count or element, so the context is not counted
    // again.
    val countOrElement = obj ?: countElements(coroutineContext)
    return if (countOrElement === 0) {
        NO_THREAD_ELEMENTS
    } else if (countOrElement is Int) {
        coroutineContext.fold(ThreadState(coroutineContext, countOrElement)) { threadState, element ->
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val threadContextElement = element as ThreadContextElement<Any?>
                // Each old state is stored at the same index as its element, so the reverse loop
                // in restoreThreadContext can pair them.
                val oldState = threadContextElement.updateThreadContext(threadState.context)
                val index = threadState.index
                threadState.values[index] = oldState
                threadState.index = index + 1
                threadState.elements[index] = threadContextElement
            }
            threadState
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        (countOrElement as ThreadContextElement<Any?>).updateThreadContext(coroutineContext)
    }
}
