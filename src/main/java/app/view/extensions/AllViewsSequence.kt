/*
 * Lazily yields the view itself first, then, if it is a ViewGroup, each of its descendants.
 */
package app.view.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

public val View.allViews: Sequence<View>
    get() = sequence {
        yield(this@allViews)
        if (this@allViews is ViewGroup) {
            yieldAll(this@allViews.descendants)
        }
    }
