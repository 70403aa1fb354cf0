// Stand-in for a library's overlay controller (not served here; the code names it
// overlay.OverlayController): the two flags and the view that androidx.camera.core.v0_2 clears and
// redraws.
package overlay;

import android.view.View;

public final class OverlayController {
    public boolean active;
    public boolean pending;
    public View view;
}
