package com.seldara.yedw.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** View model of the application's own store, created by App.onCreate; it lives as long as the process. */
class AppViewModel(application: Application) : AndroidViewModel(application)
