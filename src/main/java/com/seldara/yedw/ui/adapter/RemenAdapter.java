/*
 * RecyclerView adapter that wraps one inflated row layout per item in RemenViewHolder.
 * onBindViewHolder splits rows by position modulo 3 and converts 30 dp in both branches. The
 * holder constructor finds a title TextView, a second TextView and a LinearLayout, with each id
 * passed through np.NPFog.d, and keeps none of them in fields.
 */
package com.seldara.yedw.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

import com.dongnan.novel.R;

public class RemenAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RemenViewHolder remenViewHolder = (RemenViewHolder) holder;

        // Positions 0, 3, 6 and so on take this branch. For example, position 4 gives 4 % 3 = 1
        // and continues to the code below.
        if (position % 3 == 0) {
            View itemView = remenViewHolder.itemView;
            AppUtils.dpToPx(null, 30.0);
            throw null;
        }
        View itemView = remenViewHolder.itemView;
        AppUtils.dpToPx(null, 30.0);
        throw null;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same layout is used whatever viewType is, so the cast in onBindViewHolder always
        // matches.
        View view = LayoutInflater.from(parent.getContext()).inflate(np.NPFog.d(R.layout.abc_list_menu_item_radio), parent, false);
        RemenViewHolder remenViewHolder = new RemenViewHolder(view);

        return remenViewHolder;
    }

    public final class RemenViewHolder extends RecyclerView.ViewHolder {
        /**
         * The looked-up views live only in the constructor; nothing is kept for binding.
         */
        public RemenViewHolder(View itemView) {
            super(itemView);
            TextView tv_title = itemView.findViewById(np.NPFog.d(2131363556));
            TextView tv_date = itemView.findViewById(np.NPFog.d(R.id.transition_scene_layoutid_cache));
            LinearLayout lineLayout = itemView.findViewById(np.NPFog.d(R.id.lin2));
        }
    }

    public void setOnClick(RemenItemClickListener remenItemClickListener) {

    }

    public interface RemenItemClickListener {

    }
}
