/*
 * Lets Kotlin call ui.util.ViewUtils.setViewShown on a view as an extension.
 */
package ui.util

import android.view.View

fun View.setViewShown(shown: Boolean) = ViewUtils.setViewShown(this, shown)
