// Stand-in for ExoPlayer's extractor.FlacStreamMetadata (not served here): the sample rate (e) and
// total sample count (j) the code reads.
package p5;

public final class p {
    public int e;
    public long j;
}
