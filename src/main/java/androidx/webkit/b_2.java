/*
 * Static pass-through that gives WebView's safe-browsing allowlist setter a list of entries and a
 * result callback.
 */
package androidx.webkit;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;

public final class b_2 {
    public static void a(ArrayList list, ValueCallback callback) {
        WebView.setSafeBrowsingWhitelist(list, callback);
    }
}
