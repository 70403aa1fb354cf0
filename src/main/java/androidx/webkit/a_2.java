/*
 * Static pass-throughs that return WebView's safe-browsing privacy policy URL and report whether a
 * window uses wide color gamut.
 */
package androidx.webkit;

import android.net.Uri;
import android.view.Window;
import android.webkit.WebView;

public final class a_2 {
    public static Uri a() {
        return WebView.getSafeBrowsingPrivacyPolicyUrl();
    }

    public static boolean b(Window window) {
        return window.isWideColorGamut();
    }
}
