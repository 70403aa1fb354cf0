// Stand-in for ExoPlayer's source.LoadEventInfo (not served here): a type only.
package k6;

public final class j_2 {
}
