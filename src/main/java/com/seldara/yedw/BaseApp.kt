/*
 * Base application that creates an application-wide ViewModelStore in onCreate and serves as its
 * owner, so view models kept in it outlive every activity. onCreate must run before
 * getViewModelStore is called. It registers itself for activity lifecycle callbacks, but every
 * callback is final and empty, so subclasses must register their own listeners.
 */
package com.seldara.yedw

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BaseApp : Application(), Application.ActivityLifecycleCallbacks, ViewModelStoreOwner {

    /**
     * Reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mAppViewModelStore: ViewModelStore

    /**
     * Null here; App.onCreate fills it only when still null.
     */
    var viewModelFactory: ViewModelProvider.AndroidViewModelFactory? = null

    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
        this.registerActivityLifecycleCallbacks(this)
    }

    final override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    final override fun onActivityStarted(activity: Activity) {}

    final override fun onActivityResumed(activity: Activity) {}

    final override fun onActivityPaused(activity: Activity) {}

    final override fun onActivityStopped(activity: Activity) {}

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    final override fun onActivityDestroyed(activity: Activity) {}
}
