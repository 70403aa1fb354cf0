package com.seldara.yedw.ui.config

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Offers one action, labelled by [setActionText]; choosing it runs the block of [setOnClickListener]. */
class SelectActionDialog : DialogFragment() {
    private var actionText = 0
    private var onClick: (() -> Unit)? = null

    fun setActionText(textRes: Int) = apply { actionText = textRes }

    fun setOnClickListener(block: () -> Unit) = apply { onClick = block }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(actionText))) { _, _ -> onClick?.invoke() }
            .create()
}
