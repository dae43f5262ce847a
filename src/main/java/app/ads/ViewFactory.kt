/*
 * Functional interface that builds an optional View from an activity, a nullable listener and a
 * nullable placement; lambdas can implement it.
 */
package app.ads

import android.app.Activity
import android.view.View

fun interface ViewFactory {

    fun createView(activity: Activity, listener: LoadListener?, placement: String?): View?
}
