package com.seldara.yedw.ui.browser

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.viewModels
import app.webview.callbacks.CallbackDispatcher
import app.webview.callbacks.WebViewDownloadListener
import app.webview.callbacks.WebViewLongClickListener
import com.seldara.yedw.base.VMFullBaseActivity
import com.seldara.yedw.databinding.ActivityWebViewBinding
import com.seldara.yedw.ui.document.HandleFileContract

/**
 * Shows a web page: extras "url" (headers for it in IntentData under the url) and "title". A long
 * press on a picture saves it; a download offers DownloadService.
 */
class WebViewActivity : VMFullBaseActivity<ActivityWebViewBinding, WebViewModel>() {

    override val binding by lazy { ActivityWebViewBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<WebViewModel>()

    /** Key of the folder last picked for saving pictures. */
    @JvmField
    val imagePathKey = "imagePath"

    /** The picture of the last long press. */
    @JvmField
    var rawPicUrl: String? = null

    /** Picks the folder for a picture (result: CallbackDispatcher kind 0). */
    @JvmField
    val intescDeletedData = registerForActivityResult(HandleFileContract()) {
        CallbackDispatcher(this, 0).onActivityResult(it)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onPrepare(bundle: Bundle?) {
        title = intent.getStringExtra("title")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.setOnLongClickListener(WebViewLongClickListener(this))
        binding.webView.setDownloadListener(WebViewDownloadListener(this))
        viewModel.initData(intent) {
            val html = viewModel.html
            if (html == null) {
                binding.webView.loadUrl(viewModel.baseUrl, viewModel.headerMap)
            } else {
                binding.webView.loadDataWithBaseURL(viewModel.baseUrl, html, "text/html", "utf-8", viewModel.baseUrl)
            }
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }
}
