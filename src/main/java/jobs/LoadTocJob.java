package jobs;

import android.view.View;

import com.seldara.yedw.ui.main.fenlei.SubCategoryAdapter;

/**
 * Click on a book row of SubCategoryAdapter: hands the row's position to the adapter's item click
 * listener, if one is set.
 */
public final class LoadTocJob implements View.OnClickListener {
    public final SubCategoryAdapter adapter;
    public final int position;

    public LoadTocJob(SubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.openSearch(position);
        }
    }
}
