// Stand-in for ExoPlayer's MediaSource (not served here): only the caller interface the code
// implements, which it never calls.
package k6;

public interface v_2 {
    interface a_2 {
    }
}
