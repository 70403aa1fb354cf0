/*
 * Runs the view model's import through execute and shows either the count of rules found or the
 * error text. Cancel and OK go to ClickDispatcher and ClickDispatcher2.
 */
package com.seldara.yedw.ui.association

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.listeners.ClickDispatcher
import app.listeners.ClickDispatcher2
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment

/** Offers the replace rules found in the given text or address for import; finishOnDismiss closes the host. */
class ImportReplaceRuleDialog() : BaseDialogFragment(R.layout.dialog_import_replace_rule) {

    /**
     * Stored as arguments so they survive the fragment being recreated through the empty
     * constructor.
     */
    constructor(source: String, finishOnDismiss: Boolean = false) : this() {
        arguments = Bundle().apply {
            putString("source", source)
            putBoolean("finishOnDismiss", finishOnDismiss)
        }
    }

    val viewModel by viewModels<ImportReplaceRuleViewModel>()

    override fun onViewCreated(view: View) {
        val tvMsg = view.findViewById<TextView>(R.id.tv_msg)!!
        execute {
            // Skipped when the view model already holds rules from before a recreation, so
            // onSuccess then shows the earlier count. For example, two rules give
            // import_replace_rule_count with 2.
            if (viewModel.allRules.isEmpty()) viewModel.import(arguments?.getString("source") ?: "")
        }.onSuccess {
            tvMsg.text = getString(R.string.import_replace_rule_count, viewModel.allRules.size)
        }.onError {
            tvMsg.text = it.localizedMessage
        }
        view.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener(ClickDispatcher(this, 0))
        view.findViewById<TextView>(R.id.tv_ok)!!.setOnClickListener(ClickDispatcher2(this, 0))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (arguments?.getBoolean("finishOnDismiss") == true) activity?.finish()
    }
}
