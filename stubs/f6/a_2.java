// Stand-in for ExoPlayer's metadata.id3.Id3Decoder (not served here): only its FramePredicate
// (a_3), which the code implements.
package f6;

public final class a_2 {
    private a_2() {}

    public interface a_3 {
        boolean b(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
