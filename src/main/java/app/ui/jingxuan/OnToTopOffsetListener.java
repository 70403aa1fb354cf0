/*
 * Switches the visibility of a JingXuanFeMaleFragment's flToTop frame each time its AppBarLayout
 * reports a new vertical offset.
 */
package app.ui.jingxuan;

import android.widget.FrameLayout;

import com.seldara.yedw.ui.main.jingxuan.JingXuanFeMaleFragment;
import com.seldara.yedw.utils.ViewExtensionsKt;
import com.google.android.material.appbar.AppBarLayout;

public final class OnToTopOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * The binding is fetched from this fragment on every offset change rather than stored here.
     */
    public final JingXuanFeMaleFragment fragment;

    public OnToTopOffsetListener(JingXuanFeMaleFragment jingXuanFeMaleFragment) {
        this.fragment = jingXuanFeMaleFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        JingXuanFeMaleFragment fragment = this.fragment;
        // offset 0 hides the to-top button, any other offset shows it
        if (verticalOffset == 0) {
            FrameLayout flToTop = fragment.getBinding().flToTop;
            ViewExtensionsKt.gone(flToTop);
        } else {
            FrameLayout flToTop = fragment.getBinding().flToTop;
            ViewExtensionsKt.visible(flToTop);
        }
    }
}
