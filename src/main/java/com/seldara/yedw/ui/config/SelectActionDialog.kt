package com.seldara.yedw.ui.config

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** Offers one action, labelled by [setActionText]; choosing it runs the block of [setOnClickListener]. */
class SelectActionDialog : DialogFragment() {
    private var onClick: (() -> Unit)? = null

    /** The label is kept in the arguments, so a dialog the system brings back still has it. */
    fun setActionText(textRes: Int) = apply { arguments = bundleOf("actionText" to textRes) }

    fun setOnClickListener(block: () -> Unit) = apply { onClick = block }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Brought back after a restart, the dialog has lost its block: it closes.
        if (onClick == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(requireArguments().getInt("actionText")))) { _, _ -> onClick?.invoke() }
            .create()
}
