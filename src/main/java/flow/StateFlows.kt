/*
 * Wraps a new kotlinx MutableStateFlow in StateFlowBox, which delegates every member to it, so the
 * result also counts as the code's own MutableStateFlow type.
 */
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

/**
 * kotlinx.coroutines' MutableStateFlow(value), as the code's MutableStateFlow.
 */
object StateFlows {
    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = StateFlowBox(kotlinx.coroutines.flow.MutableStateFlow(value))

    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    private class StateFlowBox<T>(flow: kotlinx.coroutines.flow.MutableStateFlow<T>) :
        MutableStateFlow<T>, kotlinx.coroutines.flow.MutableStateFlow<T> by flow
}
