/*
 * Stops a dialog from being cancelled by the back key by marking that event as handled.
 */
package app.base;

import android.content.DialogInterface;
import android.view.KeyEvent;


public final class BaseFragmentKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int n, final KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK; repeats of a held key return false and are not consumed.
        return n == 4 && keyEvent.getRepeatCount() == 0;
    }
}
