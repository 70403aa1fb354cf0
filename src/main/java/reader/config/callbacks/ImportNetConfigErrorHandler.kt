/*
 * Turns an import failure into a toast on the dialog, using ConfigStore.getErrorMessage for the
 * text.
 */
package reader.config.callbacks

import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog
import core.ConfigStore
import app.util3.ToastUtils

internal class ImportNetConfigErrorHandler(private val dialog: BgTextConfigDialog) {

    fun handle(e: Throwable) {
        ToastUtils.showToast(dialog, ConfigStore.getErrorMessage(e))
    }
}
