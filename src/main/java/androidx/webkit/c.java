/*
 * Static pass-through that starts WebView safe browsing for a context and reports the outcome to
 * the callback.
 */
package androidx.webkit;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class c {
    public static void a(Context context, ValueCallback callback) {
        WebView.startSafeBrowsing(context, callback);
    }
}
