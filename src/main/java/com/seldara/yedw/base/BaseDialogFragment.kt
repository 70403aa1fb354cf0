package com.seldara.yedw.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import coroutine.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Base of the app's dialogs: inflates the layout and calls the dialogs' view hook (under its
 * three names) once from onViewCreated. Work launched in it ends with the dialog.
 */
abstract class BaseDialogFragment(layoutId: Int) : DialogFragment(layoutId),
    CoroutineScope by MainScope() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
        initView(view)
        initViews(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    open fun onViewCreated(view: View) {}
    open fun initView(view: View) {}
    open fun initViews(view: View) {}

    /** Runs [block] in the dialog's scope on [context]; the task takes success and error handlers. */
    fun <T> execute(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): AppScope<T> = AppScope.async(scope, context, block)

    companion object {
        /** execute as Java calls it, with the default scope and context. */
        @JvmStatic
        fun <T> execute(dialog: BaseDialogFragment, block: suspend CoroutineScope.() -> T): AppScope<T> =
            dialog.execute(block = block)
    }
}
