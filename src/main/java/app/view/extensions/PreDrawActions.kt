/*
 * Lets Java code queue work for the next pre-draw pass. OneShotPreDrawListener unregisters itself
 * after it fires, so later draws do not repeat the action.
 */
package app.view.extensions

import android.view.View
import androidx.core.view.OneShotPreDrawListener

// core's doOnPreDraw: the action runs once, before the view's next draw.
object PreDrawActions {
    fun add(view: View, action: Runnable) {
        OneShotPreDrawListener.add(view, action)
    }
}
