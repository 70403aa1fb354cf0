/*
 * Reports a failed initialization: shows a toast with the error's localized message, then logs the
 * throwable.
 */
package app.webview.callbacks

import com.seldara.yedw.ui.browser.WebViewModel

import log.Logger
import app.util3.ToastUtils

class InitDataErrorCoroutine(private val model: WebViewModel) {
    suspend operator fun invoke(error: Throwable) {
        ToastUtils.show(model.context, "error\n${error.localizedMessage}")
        Logger.error(error)
    }
}
