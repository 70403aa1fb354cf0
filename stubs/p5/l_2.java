// Stand-in for ExoPlayer's extractor.ExtractorsFactory (not served here): the one member the code
// implements.
package p5;

import android.net.Uri;
import java.util.Map;

public interface l_2 {
    h_2[] a(Uri uri, Map responseHeaders);
}
