/*
 * A session error listener that captures a preview, a string, its config and a size at
 * construction. On onError it forwards those four, plus the failing session config and the error,
 * to Preview.a in that argument order.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;

public final class w0_2 implements SessionConfig.ErrorListener {
    public final String b;
    public final PreviewConfig c;
    public final Preview a;
    public final Size d;

    @Override // androidx.camera.core.impl.SessionConfig.ErrorListener
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        Preview.a(this.a, this.b, this.c, this.d, sessionConfig, sessionError);
    }

    public w0_2(Preview preview, String str, PreviewConfig previewConfig, Size size) {
        this.a = preview;
        this.b = str;
        this.c = previewConfig;
        this.d = size;
    }
}
