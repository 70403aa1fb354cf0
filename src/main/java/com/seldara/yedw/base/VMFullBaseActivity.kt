package com.seldara.yedw.base

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/** A BaseActivity with its screen's view model. */
abstract class VMFullBaseActivity<VB : ViewBinding, VM : ViewModel>(layoutId: Int = 0) :
    BaseActivity<VB>(layoutId) {

    abstract val viewModel: VM
}
