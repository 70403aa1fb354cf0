// Stand-in for ExoPlayer's util.BundleableUtil (not served here): fromNullableBundle (c).
package z6;

import android.os.Bundle;

public final class d {
    private d() {}

    public static i5.g_2 c(i5.g_2.a_2 creator, Bundle bundle) {
        return bundle == null ? null : creator.d(bundle);
    }
}
