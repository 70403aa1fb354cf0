/*
 * Fills a WebViewModel from its launching intent: AnalyzeUrl resolves the url extra together with
 * headers stored under that URL, and the resolved URL and headers go into the model.
 */
package app.webview.callbacks

import android.content.Intent

import com.seldara.yedw.model.analyzeRule.AnalyzeUrl
import com.seldara.yedw.ui.browser.WebViewModel

import exception.AppException
import storage.IntentData

class InitDataCoroutine(private val intent: Intent, private val model: WebViewModel) {
    suspend operator fun invoke() {
        // A missing url extra throws AppException before the model changes.
        val baseUrl = intent.getStringExtra("url") ?: throw AppException("url不能为空")
        val analyzeUrl = AnalyzeUrl(mUrl = baseUrl, headerMapF = IntentData.get<Map<String, String>>(baseUrl))
        model.baseUrl = analyzeUrl.url
        model.headerMap.putAll(analyzeUrl.headerMap)
        // Only POST requests are fetched here, without a WebView, and the body goes into
        // model.html.
        if (analyzeUrl.isPost()) {
            model.html = analyzeUrl.getStrResponseAwait(useWebView = false).body
        }
    }
}
