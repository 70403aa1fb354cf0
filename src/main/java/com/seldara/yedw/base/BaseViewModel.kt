package com.seldara.yedw.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import coroutine.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Base of the screens' view models: runs their work off the main thread while they live. */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val context: Application get() = getApplication()

    /**
     * Runs [block] in [scope] (the view model's, cancelled when it is cleared) on [context]; the
     * returned task takes the success and error handlers.
     */
    fun <T> execute(
        scope: CoroutineScope = viewModelScope,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): AppScope<T> = AppScope.async(scope, context, block)

    companion object {
        /**
         * execute as Java calls it: a null scope or context, flagged in [defaults] (1 scope,
         * 2 context), takes the default.
         */
        @JvmStatic
        fun <T> execute(
            viewModel: BaseViewModel,
            scope: CoroutineScope?,
            context: CoroutineContext?,
            block: suspend CoroutineScope.() -> T,
            defaults: Int
        ): AppScope<T> = viewModel.execute(
            if (defaults and 1 != 0 || scope == null) viewModel.viewModelScope else scope,
            if (defaults and 2 != 0 || context == null) Dispatchers.IO else context,
            block
        )
    }
}
