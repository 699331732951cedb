/*
 * Runs the fragment's state collection while its view lifecycle is at least CREATED, restarting it
 * whenever the view is recreated.
 */
package app.beverages

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class BeveragesLifecycleCollector(private val fragment: BeveragesFragment) {


    suspend fun collect() {
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            BeveragesStateCollector(fragment).collect()
        }
    }
}
