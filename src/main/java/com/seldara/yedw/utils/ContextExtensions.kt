package com.seldara.yedw.utils

import android.content.Context
import android.content.Intent

/** Starts activity [A] with the intent filled by [configIntent]. */
inline fun <reified A : android.app.Activity> Context.startActivity(configIntent: Intent.() -> Unit = {}) {
    startActivity(Intent(this, A::class.java).apply(configIntent))
}
