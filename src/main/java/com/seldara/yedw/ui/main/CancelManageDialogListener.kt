/*
 * Handles a tip dialog's two buttons: confirm posts true on the CANCEL_MANAGE event and then
 * closes the dialog, while cancel only closes it.
 */
package com.seldara.yedw.ui.main

import app.ui.dialog.TipDialog
import com.jeremyliao.liveeventbus.LiveEventBus

class CancelManageDialogListener : TipDialog.TipActionListener {
    override fun onConfirm(dialog: TipDialog) {
        LiveEventBus.get<Boolean>("CANCEL_MANAGE").post(true)
        dialog.dismiss()
    }

    override fun onCancel(dialog: TipDialog) {
        dialog.dismiss()
    }
}
