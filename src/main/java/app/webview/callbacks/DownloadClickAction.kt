/*
 * Click handler that starts DownloadService with the "start" action, the target URL and a file
 * name.
 */
package app.webview.callbacks

import android.content.Context
import android.content.Intent
import android.view.View

import com.seldara.yedw.service.DownloadService
import com.seldara.yedw.ui.browser.WebViewActivity

import kotlin.jvm.internal.Ref

class DownloadClickAction(private val activity: WebViewActivity, private val url: String, private val fileName: Ref.ObjectRef<String>) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val context: Context = activity
        val intent = Intent(activity, DownloadService::class.java)
        intent.action = "start"
        intent.putExtra("url", url)
        // The shared reference is read at click time, so a file name set into it after
        // construction is the one sent.
        intent.putExtra("fileName", fileName.element)
        context.startService(intent)
    }

}
