package jobs;

import android.view.View;

import com.seldara.yedw.ui.main.fenlei.RankTopFeMaleAdapter;

/**
 * Click on a category of RankTopFeMaleAdapter: marks it selected, redraws the rows and tells the
 * adapter's listener the position.
 */
public final class DeleteBookmarkJob implements View.OnClickListener {
    public final RankTopFeMaleAdapter adapter;
    public final int position;

    public DeleteBookmarkJob(RankTopFeMaleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
