/*
 * Turns a WebView download request into a snackbar. A file name is guessed from the URL and
 * Content-Disposition, then percent-decoded. It is shown on llView with an action that passes the
 * URL and the name holder to DownloadClickAction.
 */
package app.webview.callbacks;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import com.seldara.yedw.ui.browser.WebViewActivity;
import com.dongnan.novel.R;

import java.net.URLDecoder;

import np.NPFog;

import com.seldara.yedw.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Ref;

public final class WebViewDownloadListener implements DownloadListener {
    public final WebViewActivity activity;

    public WebViewDownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent,
                                      String contentDisposition, String mimetype,
                                      long contentLength) {
        try {
            // A Kotlin Ref holder carries the name, so DownloadClickAction gets the holder object
            // rather than a snapshot of the string.
            Ref.ObjectRef<String> fileName = new Ref.ObjectRef<>();
            // A null MIME type leaves the guess to the URL and the disposition alone.
            String guessedName = URLUtil.guessFileName(url, contentDisposition, null);
            fileName.element = guessedName;
            // Percent-escapes in the guessed name are decoded so the snackbar shows readable text.
            // Malformed escapes leave the guessed name as it is.
            try {
                fileName.element = URLDecoder.decode(guessedName, "UTF-8");
            } catch (IllegalArgumentException malformed) {
                fileName.element = guessedName;
            }
            LinearLayout llView = activity.getBinding().llView;
            String actionText = activity.getString(NPFog.d(R.string.click_to_apply));
            ViewExtensionsKt.longSnackbar(llView, fileName.element, actionText,
                    new DownloadClickAction(activity, url, fileName));
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves onDownloadStart as thrown, without a
            // wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
