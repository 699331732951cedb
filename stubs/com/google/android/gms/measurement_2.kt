// Stand-in for Play services measurement (Firebase Analytics, not served): the activity start hook MainActivity calls; records nothing.
package com.google.android.gms

import android.app.Activity

@Suppress("ClassName")
object measurement_2 {
    @JvmStatic
    fun sD(activity: Activity) {
    }
}
