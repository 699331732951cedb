/*
 * Shows the view, or hides it with GONE so that a hidden view also gives up its layout space.
 */
package app.view

import android.view.View

fun View.setShown(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.GONE
}
