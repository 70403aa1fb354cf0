/*
 * Popup dismiss listener that passes its ReadMenu to the static ReadMenu.notifyMenuOpened whenever
 * the popup closes.
 */
package app.ui.menu;

import android.widget.PopupWindow;

import com.seldara.yedw.ui.book.read.ReadMenu;

public final class ReadMenuDismissListener implements PopupWindow.OnDismissListener {

    public final /* synthetic */ ReadMenu menu;

    @Override
    public final void onDismiss() {
        ReadMenu.notifyMenuOpened(menu);
    }

    public /* synthetic */ ReadMenuDismissListener(ReadMenu readMenu) {
        this.menu = readMenu;
    }
}
