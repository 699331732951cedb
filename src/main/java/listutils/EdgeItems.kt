package listutils

// The item at the top of the list, where the history's help row sits.
fun <T> List<T>.edgeItem(): T? = firstOrNull()
