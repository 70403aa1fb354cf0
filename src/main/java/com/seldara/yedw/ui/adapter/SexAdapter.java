/*
 * Banner adapter that shows CustomBookBean items in SexViewHolder rows inflated from a single
 * layout. onBindView casts the incoming holder and passes the bean's getImg value to
 * ImageLoader.load. The holder constructor finds five TextViews, a NiceImageView and a
 * LinearLayout by ids resolved through np.NPFog.d, keeping none.
 */
package com.seldara.yedw.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.data.bean.CustomBookBean;
import com.seldara.yedw.widget.NiceImageView;
import com.dongnan.novel.R;
import com.youth.banner.adapter.BannerAdapter;

import image.ImageLoader;

public class SexAdapter extends BannerAdapter<CustomBookBean, RecyclerView.ViewHolder> {

    /**
     * Passes null as the banner data list to BannerAdapter. Because the constructor is protected,
     * instances come only from this package or from subclasses.
     */
    protected SexAdapter() {
        super(null);
    }

    @Override
    public final void onBindView(RecyclerView.ViewHolder holder, CustomBookBean data, int position, int size) {
        // The cast is valid because onCreateHolder returns only SexViewHolder.
        SexViewHolder sexViewHolder = (SexViewHolder) holder;
        ImageLoader.load(null, data.getImg());
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout, and its id passes through np.NPFog.d before
        // inflation.
        View view = LayoutInflater.from(parent.getContext()).inflate(np.NPFog.d(2131558885), parent, false);
        return new SexViewHolder(view);
    }


    public final class SexViewHolder extends RecyclerView.ViewHolder {
        public SexViewHolder(View itemView) {
            super(itemView);
            TextView tv_clear_history = itemView.findViewById(np.NPFog.d(R.id.tv_clear_history));
            TextView tv_title = itemView.findViewById(np.NPFog.d(2131363576));
            TextView tv_bg_alpha = itemView.findViewById(np.NPFog.d(R.id.tv_bg_alpha));
            NiceImageView imageview = itemView.findViewById(np.NPFog.d(R.id.loading_toc));
            TextView tv_date = itemView.findViewById(np.NPFog.d(R.id.tv_date));
            TextView tv_daoru = itemView.findViewById(np.NPFog.d(R.id.tv_daoru));
            LinearLayout lineLayout = itemView.findViewById(np.NPFog.d(R.id.line));
        }
    }

    public void setOnClick(SexItemClickListener sexItemClickListener) {
    }

    public interface SexItemClickListener {

    }
}
