/*
 * Maps request-type codes 1 to 16 to their names and adds small composition and path helpers,
 * along with a callback that forwards a period-changed notification. _values gives the sixteen
 * request types. nameOf accepts only codes 1 to 16 and throws on any other.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.graphics.vector.PathBuilder;

import enums.EnumSupport;

import kotlin.jvm.functions.Function3;

public final class RequestTypes implements z6.o_2.a_2 {
    // Ordinal values of the sixteen request types.
    public static int[] _values() {
        return EnumSupport.ordinals(16);
    }

    /**
     * Moves to (f, f2), then draws a line offset by (f3, f4) from there; e.g. (1, 1, 2, 3) ends at
     * (3, 4).
     */
    public static PathBuilder createMovePath(float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.lineToRelative(f3, f4);
        return pathBuilder;
    }

    /**
     * Codes outside 1 to 16 reach throw null, which raises a NullPointerException, so callers must
     * check the code first.
     */
    public static String nameOf(int i) {
        switch (i) {
            case 1:
                return "SaveBookSource";
            case 2:
                return "SaveBookSources";
            case 3:
                return "DeleteBookSources";
            case 4:
                return "GetBookSource";
            case 5:
                return "GetBookSources";
            case 6:
                return "SaveRssSource";
            case 7:
                return "SaveRssSources";
            case 8:
                return "DeleteRssSources";
            case 9:
                return "GetRssSource";
            case 10:
                return "GetRssSources";
            case 11:
                return "SaveBook";
            case 12:
                return "GetBookshelf";
            case 13:
                return "RefreshToc";
            case 14:
                return "GetChapterList";
            case 15:
                return "GetBookContent";
            case 16:
                return "GetBookCover";
            default:
                throw null;
        }
    }

    /**
     * The lambda gets i as its third argument before the group keyed by i2 opens, and that group
     * is left open for the caller.
     */
    public static void invokeWithGroup(int i, Function3 function3, SkippableUpdater skippableUpdater, Composer composer, int i2) {
        function3.invoke(skippableUpdater, composer, i);
        composer.startReplaceableGroup(i2);
    }

    /**
     * An argument of any other type fails with ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((j5.t_2) obj).onPeriodChanged();
    }

    public RequestTypes(j5.t_2.a_2 jobCallback, i5.n1_2.b_2 period, int i) {
    }
}
