/*
 * Reacts to the clear-history tip dialog: confirming dismisses it, records an analytics event and
 * hands a ClearHistory block to the search activity's view model, while cancelling only dismisses
 * it.
 */
package app.search

import com.seldara.yedw.ui.book.search.SearchActivity
import com.umeng.analytics.MobclickAgent
import app.ui.dialog.TipDialog

/**
 * 清空历史记录对话框监听器
 */
class ClearHistoryDialogListener(private val activity: SearchActivity) : TipDialog.TipActionListener {

    override fun onConfirm(dialog: TipDialog) {
        dialog.dismiss()
        MobclickAgent.onEvent(com.seldara.yedw.App.instance!!, "ALL_HISTORICAL_RECORDS_DELETE")
        activity.viewModel.execute(block = ClearHistory())
    }

    override fun onCancel(dialog: TipDialog) {
        dialog.dismiss()
    }
}
