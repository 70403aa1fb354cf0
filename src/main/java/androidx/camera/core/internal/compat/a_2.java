/*
 * Each static method forwards one call to an Android framework API on its argument (system gesture
 * insets, image writer creation, accessibility delegate, shortcut locus, animation matrix, trace
 * state, audio offload) and returns the result unchanged. The methods share no state and need no
 * call order.
 */
package androidx.camera.core.internal.compat;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.media.AudioTrack;
import android.media.ImageWriter;
import android.os.Trace;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;

public final class a_2 {
    public static Insets a(WindowInsets windowInsets) {
        return windowInsets.getSystemGestureInsets();
    }

    /**
     * The two ints go straight to ImageWriter.newInstance as the maximum image count and then the
     * image format.
     */
    public static ImageWriter b(Surface surface, int i, int i2) {
        return ImageWriter.newInstance(surface, i, i2);
    }

    public static View.AccessibilityDelegate c(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void d(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void e(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    public static boolean f() {
        return Trace.isEnabled();
    }

    public static boolean g(AudioTrack audioTrack) {
        return audioTrack.isOffloadedPlayback();
    }
}
