/*
 * Handles the actions of a dialog that asks for a chapter range to cache. Cancel only dismisses
 * the dialog. Confirm validates both fields, starts the download and announces it. If the book is
 * not yet on the shelf, confirm also adds it there, then dismisses the dialog.
 */
package com.seldara.yedw.ui.book.read

import android.app.Activity
import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import com.seldara.yedw.data.entities.Book
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.dialog.EditDialog
import app.util3.ToastUtils as MessageUtils
import com.seldara.yedw.model.AppConfig
import download.ReadBookHelper
import app.util3.ToastUtils

internal class CacheRangeDialogListener(
    private val activity: ReadBookActivity,
    private val book: Book,
) : EditDialog.EditActionListener {

    override fun onCancel(dialog: EditDialog, etStart: EditText, etEnd: EditText) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: EditDialog, etStart: EditText, etEnd: EditText) {
        // Each failed check shows a message and returns without dismissing, so the dialog stays
        // open for correction.
        if (TextUtils.isEmpty(etStart.text)) {
            MessageUtils.showMessage(activity, "请输入缓存的起始章节")
            return
        }
        if (TextUtils.isEmpty(etEnd.text)) {
            MessageUtils.showMessage(activity, "请输入缓存的终止章节")
            return
        }
        if (etStart.text.toString() == "0") {
            MessageUtils.showMessage(activity, "缓存的起始章节至少为1")
            return
        }
        if (etEnd.text.toString() == "0") {
            MessageUtils.showMessage(activity, "缓存的终止章节至少为1")
            return
        }
        val start: Int = if (TextUtils.isEmpty(etStart.text)) {
            1
        } else {
            // Text that is not a valid Int makes toInt throw.
            etStart.text?.toString()?.toInt()
        }!!
        val end: Int = if (TextUtils.isEmpty(etEnd.text)) {
            book.totalChapterNum
        } else {
            etEnd.text?.toString()?.toInt()
        }!!
        // Entered numbers are one-based and startDownload gets zero-based indexes; chapters 1 to
        // 10 become 0 to 9.
        ReadBookHelper.startDownload(activity, book, start - 1, end - 1)
        // Observers of this event key receive the book URL once the download has been started.
        LiveEventBus.get<String>("BOOKS_ADD_DOWNLOAD").post(book.bookUrl)
        // Runs only while the book is off the shelf: it sets the flag, updates the menu's shelf
        // state and sets RESULT_OK for the caller.
        if (!AppConfig.inBookshelf) {
            AppConfig.inBookshelf = true
            Toast.makeText(activity, "已加入书架", Toast.LENGTH_SHORT).show()
            activity.binding.readMenu.setShelf(AppConfig.inBookshelf)
            activity.setResult(Activity.RESULT_OK)
        }
        ToastUtils.show(activity, "已开始缓存")
        dialog.dismiss()
    }
}
