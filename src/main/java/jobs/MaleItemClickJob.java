package jobs;

import android.view.View;

import com.seldara.yedw.ui.main.fenlei.RankTopMaleAdapter;

/**
 * Click on a category of RankTopMaleAdapter: marks it selected, redraws the row marks and tells
 * the adapter's listener.
 */
public final class MaleItemClickJob implements View.OnClickListener {
    public final RankTopMaleAdapter adapter;
    public final int position;

    public MaleItemClickJob(RankTopMaleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position, adapter.items.get(position));
        }
    }
}
