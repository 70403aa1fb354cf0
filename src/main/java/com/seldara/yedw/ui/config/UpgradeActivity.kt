package com.seldara.yedw.ui.config

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.TipDialog
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadTask

/** Upgrade screen, opened by App when the upgrade check finds a version; without one it closes. */
class UpgradeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Beta.getUpgradeInfo() == null) finish()
    }

    /** A TipDialog with [listener]; [confirmText] is on the confirm button, [cancelText] on the cancel one. */
    fun showConfirmDialog(message: String, confirmText: String, cancelText: String, listener: TipDialog.TipActionListener) {
        val dialog = TipDialog(this, message, confirmText, cancelText)
        dialog.listener = listener
        dialog.show()
    }

    /** The download the update button started; with none there is nothing to wait for and the screen closes. */
    fun trackDownload(task: DownloadTask?) {
        if (task == null) finish()
    }
}
