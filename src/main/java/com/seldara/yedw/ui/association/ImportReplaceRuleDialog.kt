package com.seldara.yedw.ui.association

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

/** Offers the replace rules found in the given text for import; finishOnDismiss closes the host. */
class ImportReplaceRuleDialog() : DialogFragment() {

    constructor(source: String, finishOnDismiss: Boolean = false) : this() {
        arguments = Bundle().apply {
            putString("source", source)
            putBoolean("finishOnDismiss", finishOnDismiss)
        }
    }

    val viewModel by viewModels<ImportReplaceRuleViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.import(arguments?.getString("source") ?: "")
    }
}
