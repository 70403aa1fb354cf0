// Stand-in for ExoPlayer's Bundleable (not served by any registry here): the type and its Creator
// (a_2), whose d(bundle) rebuilds an instance.
package i5;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 d(Bundle bundle);
    }
}
