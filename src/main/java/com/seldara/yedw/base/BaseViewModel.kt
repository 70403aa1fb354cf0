package com.seldara.yedw.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import coroutine.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** A screen's view model: execute runs a block off the main thread while the model lives. */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val context: Application get() = getApplication()

    fun <T> execute(
        scope: CoroutineScope = viewModelScope,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): AppScope<T> = AppScope.async(scope, context, block)
}
