package core

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the activities that are alive, in the order they were created. */
object ActivityTracker : Application.ActivityLifecycleCallbacks {

    val activities = arrayListOf<Activity>()

    /** An activity of [cls] is alive. */
    fun isExist(cls: Class<*>): Boolean = activities.any { it.javaClass == cls }

    /** Finishes every live activity of [cls]. */
    fun finishActivity(cls: Class<*>) = activities.filter { it.javaClass == cls }.forEach { it.finish() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
