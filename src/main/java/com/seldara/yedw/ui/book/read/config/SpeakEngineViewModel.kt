package com.seldara.yedw.ui.book.read.config

import android.app.Application
import com.seldara.yedw.base.BaseViewModel

/** View model of the read-aloud engine dialog; its import error handler toasts on its context. */
class SpeakEngineViewModel(application: Application) : BaseViewModel(application)
