/*
 * Passes toolbar menu item clicks on to the fragment's onToolbarMenuItemClick.
 */
package app.base;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.seldara.yedw.base.BaseFragment;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

    public final BaseFragment fragment;

    public ToolbarMenuListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        final BaseFragment baseFragment = (BaseFragment) this.fragment;
        final MenuItem menuItem2 = menuItem;
        baseFragment.onToolbarMenuItemClick(menuItem2);
        // Always returns true, so every item click counts as handled and goes no further.
        return true;
    }
}
