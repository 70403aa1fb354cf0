/*
 * Shows one fixed toast text in the view model's context, whatever throwable it receives.
 */
package reader.config.callbacks

import com.seldara.yedw.ui.book.read.config.SpeakEngineViewModel
import app.util3.ToastUtils

internal class ImportOnlineErrorHandler(private val viewModel: SpeakEngineViewModel) {

    fun handle(e: Throwable) {
        ToastUtils.showToast(viewModel.context, "导入失败")
    }
}
