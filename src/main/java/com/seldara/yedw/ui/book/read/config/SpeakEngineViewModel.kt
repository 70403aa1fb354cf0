package com.seldara.yedw.ui.book.read.config

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/** View model of the read-aloud engine dialog; its import error handler toasts on its context. */
class SpeakEngineViewModel(application: Application) : AndroidViewModel(application) {

    val context: Context get() = getApplication()
}
