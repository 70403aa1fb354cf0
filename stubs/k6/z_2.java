// Stand-in for an ExoPlayer media-source part (not served here) whose entry (b_2) holds in b the
// piece that the code releases; nothing here holds resources, so release() frees none.
package k6;

public class z_2 {
    public void release() {}

    public static final class b_2 {
        public final z_2 b;

        public b_2(z_2 part) {
            this.b = part;
        }
    }
}
