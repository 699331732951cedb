/*
 * Turns a shared stream of changed preference keys into a stream of one preference's values,
 * re-reading the stored value through get() on each matching key.
 */
package app.settings3

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

interface Preference<T> {

    fun get(): T

    /**
     * Because onStart sits after filter, its placeholder string skips the key check and always
     * reaches map; the conflated buffer keeps only the newest value for slow collectors.
     */
    abstract class Base<T>(
        val flow: Flow<String>,
        val prefs: SharedPreferences,
        val key: String,
    ) : Preference<T> {

        // The initial emission makes collectors receive the current value right away
        public fun flow(): Flow<T> = flow
            .filter { it == key }
            .onStart { emit("get value") }
            .map { get() }
            .buffer(Channel.CONFLATED)
    }
}
