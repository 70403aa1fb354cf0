// Stand-in for a media library's playback control view (not served here; the code names it
// playback.PlaybackController): update() and the marker that androidx.camera.core.v0_2 reads. No
// player runs in this app, so update() has nothing to show.
package playback;

public class PlaybackController {
    public void update() {
    }

    public static final class Callbacks {
        public static int initMarker;
    }
}
