package app.listeners;

import android.view.View;

import com.seldara.yedw.ui.book.toc.ChapterListFragment;

import app.ui.settings.RecommendPopup;

/**
 * Clicks of popups that fragments show; kind picks the branch, and target must be the type that
 * branch casts to.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 13:
                // The chapter list's first action button: back to the top of the list.
                ((ChapterListFragment) target).getLayoutManager().scrollToPositionWithOffset(0, 0);
                break;
            case 19: {
                // The shelf popup's recommend row: dismissed before its callback runs.
                RecommendPopup popup = (RecommendPopup) target;
                popup.dismiss();
                popup.callback.onRecommendClick();
                break;
            }
            default:
                break;
        }
    }
}
