// Stand-in for ExoPlayer's extractor.BinarySearchSeeker (not served here): only its
// SeekTimestampConverter interface, which the code implements.
package p5;

public final class a_2 {
    private a_2() {}

    public interface d {
        long a(long timeUs);
    }
}
