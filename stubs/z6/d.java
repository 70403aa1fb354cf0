// Stand-in for ExoPlayer's util.BundleableUtil (not served here): fromNullableBundle (c) and
// fromBundleList.
package z6;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class d {
    private d() {}

    public static i5.g_2 c(i5.g_2.a_2 creator, Bundle bundle) {
        return bundle == null ? null : creator.d(bundle);
    }

    /** Rebuilds each bundle with the creator; a null list gives defaultValue. */
    public static ImmutableList fromBundleList(i5.g_2.a_2 creator, List<Bundle> bundles, ImmutableList defaultValue) {
        if (bundles == null) {
            return defaultValue;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Bundle bundle : bundles) {
            builder.add(creator.d(bundle));
        }
        return builder.build();
    }
}
