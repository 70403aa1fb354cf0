// Stand-in for a media library's playback-session info (not served here; the code names it
// media.PlaybackSession.Info): a type only, which androidx.compose.animation.MiscHelper's
// constructor takes and ignores.
package media;

public final class PlaybackSession {
    private PlaybackSession() {}

    public static final class Info {
    }
}
