/*
 * Groups small unrelated static helpers with two callbacks: a DRM provider that returns a
 * framework-backed DRM for a scheme UUID, or a placeholder DRM when that cannot be created, and an
 * invoke hook that tells its argument its state changed. The static helpers hash a string with two
 * ints, shift a packed offset vertically, read the current density inside a new group, name small
 * codes and finish a curve path. The class has no fields, so calls share no state.
 */
package androidx.compose.animation;

import android.media.UnsupportedSchemeException;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.IntOffsetKt;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import java.util.List;
import java.util.UUID;

public final class DrmHelper implements z6.o_2.a_2, ExoMediaDrm.Provider {
    public DrmHelper() {
    }

    /**
     * Adds the string's hash to i, then multiplies by i2, with int overflow wrapping silently;
     * e.g. hash 5, i 2, i2 31 gives 217.
     */
    public static int combineHash(String str, int i, int i2) {
        return (i + str.hashCode()) * i2;
    }

    /**
     * The result takes its x from i2, not from j, and its y from j's y plus i; e.g. j with y 10, i
     * 5, i2 3 gives (3, 15).
     */
    public static long offsetByY(long j, int i, int i2) {
        // An IntOffset packs y into the low 32 bits.
        return IntOffsetKt.IntOffset(i2, (int) (j & 0xFFFFFFFFL) + i);
    }

    /**
     * The replaceable group keyed by i is left open on return, so the caller is expected to end
     * it.
     */
    public static Object consumeDensity(Composer composer, int i) {
        composer.startReplaceableGroup(i);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }

    /**
     * Every code other than 1 and 2, including 0, yields the four-letter text "null", not a null
     * reference.
     */
    public static String typeName(int i) {
        return i == 1 ? "SUPERTYPE" : i == 2 ? "COMMON" : "null";
    }

    /**
     * Returns the builder's whole node list, which includes any nodes added before this call.
     */
    public static List reflectiveCurveNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.reflectiveCurveToRelative(f, f2, f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Callers get a non-null DRM in every case, so failure shows only in the returned type.
     */
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        // Falls back to a no-op DRM when the framework scheme cannot be created.
        UnsupportedDrmException exception;
        try {
            return new FrameworkMediaDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            try {
                throw new UnsupportedDrmException(1, e);
            } catch (UnsupportedDrmException e1) {
                exception = e1;
            }
        } catch (Exception e) {
            try {
                throw new UnsupportedDrmException(2, e);
            } catch (UnsupportedDrmException e1) {
                exception = e1;
            }
        }
        int length = String.valueOf(uuid).length() + 53;
        new StringBuilder(length);
        return new DummyExoMediaDrm();
    }

    /**
     * An argument of any other type fails with ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((j5.t_2) obj).onStateChanged();
    }

    public DrmHelper(j5.t_2.a_2 jobCallback, int i) {
    }
}
