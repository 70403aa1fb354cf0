/*
 * RecyclerView adapter whose rows come from one inflated layout wrapped in HistoryViewHolder.
 * onCreateViewHolder builds that holder for every view type, and onBindViewHolder casts each
 * incoming holder back to it. The holder constructor finds a TextView, a NiceImageView and a
 * LinearLayout by ids resolved through np.NPFog.d, and stores none of them.
 */
package com.seldara.yedw.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.widget.NiceImageView;
import com.dongnan.novel.R;

public class HistoryAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        throw null;
    }





    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same layout is used whatever viewType is, so every holder this adapter binds is a
        // HistoryViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(np.NPFog.d(R.layout.abc_activity_chooser_view_list_item), parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder returns only HistoryViewHolder.
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        throw null;
    }



    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public HistoryViewHolder(View itemView) {
            super(itemView);
            TextView tv_book_select = itemView.findViewById(np.NPFog.d(R.id.tv_book_select));
            NiceImageView material_timepicker_cancel_button = itemView.findViewById(np.NPFog.d(R.id.material_timepicker_cancel_button));
            LinearLayout lineLayout = itemView.findViewById(np.NPFog.d(R.id.lin2));
        }
    }

    public void setOnClick(HistoryItemClickListener historyItemClickListener) {

    }

    public interface HistoryItemClickListener {

    }
}
