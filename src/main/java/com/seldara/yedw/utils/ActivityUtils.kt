/*
 * Builds an explicit intent for an activity class from a key-value map and starts it from the
 * given activity.
 */
package com.seldara.yedw.utils

import android.app.Activity
import android.content.Intent
import java.io.Serializable

object ActivityUtils {

    /** Starts [cls] with each of [extras] put into its intent under its key. */
    @JvmStatic
    fun navigationToActivity(activity: Activity, cls: Class<out Activity>, extras: Map<String, Any>) {
        val intent = Intent(activity, cls)
        // Boolean, Int and Long are matched before Serializable so they go in as primitive extras;
        // a value of any other type is left out of the intent.
        extras.forEach { (key, value) ->
            when (value) {
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
            }
        }
        activity.startActivity(intent)
    }
}
