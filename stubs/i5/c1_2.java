// Stand-in for ExoPlayer's PlaylistTimeline (not served here): j holds the per-entry timelines.
package i5;

public final class c1_2 extends n1_2 {
    public n1_2[] j = new n1_2[0];
}
