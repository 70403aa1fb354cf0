package com.seldara.yedw.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs: inflates the layout and calls the dialogs' view hook (under its
 * three names) once from onViewCreated.
 */
abstract class BaseDialogFragment(layoutId: Int) : DialogFragment(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
        initView(view)
        initViews(view)
    }

    open fun onViewCreated(view: View) {}
    open fun initView(view: View) {}
    open fun initViews(view: View) {}
}
