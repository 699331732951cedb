package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

/**
 * kotlinx.coroutines' MutableStateFlow.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T>
