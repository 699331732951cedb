/*
 * Adds Kotlin extensions that forward the receiver and the flag to ui.util.ViewUtils.
 */
package views

import android.view.View
import ui.util.ViewUtils

fun View.setViewHidden(hidden: Boolean) = ViewUtils.setViewHidden(this, hidden)

fun View.setViewShown(shown: Boolean) = ViewUtils.setViewShown(this, shown)
