/*
 * Suspending call that asks the model to convert web data to a bitmap, passing null.
 */
package app.webview.callbacks

import com.seldara.yedw.ui.browser.WebViewModel

class WebDataBitmapContinuation(private val model: WebViewModel) {
    suspend fun invokeSuspend() = model.webData2bitmap(null)

}
