/*
 * RecyclerView adapter that inflates one row layout per item into LiJianViewHolder.
 * onBindViewHolder takes the bound row's itemView and converts 15 dp, through one branch for
 * position 0 and another for all later rows. The holder constructor finds two TextViews, a
 * NiceImageView and a LinearLayout by ids passed through np.NPFog.d, without keeping any of them.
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

import com.seldara.yedw.widget.NiceImageView;
import com.dongnan.novel.R;

public class LiJianAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiJianViewHolder lijianViewHolder = (LiJianViewHolder) holder;
        // This branch uses the position argument. Position 0 enters it; any other position, such
        // as 3, goes to the code below with the same 15 dp value.
        if (position == 0) {
            View itemView = lijianViewHolder.itemView;
            AppUtils.dpToPx(null, 15.0);
            throw null;
        }
        View itemView = lijianViewHolder.itemView;
        AppUtils.dpToPx(null, 15.0);
        throw null;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated with attachToRoot false so that RecyclerView can attach it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(np.NPFog.d(R.layout.activity_audio_play), parent, false);
        return new LiJianViewHolder(view);
    }



    public final class LiJianViewHolder extends RecyclerView.ViewHolder {
        /**
         * None of the looked-up views is stored, so later code cannot reach them through the
         * holder.
         */
        public LiJianViewHolder(View itemView) {
            super(itemView);
            TextView tv_title = itemView.findViewById(np.NPFog.d(2131363556));
            TextView tv_loading_message = itemView.findViewById(np.NPFog.d(R.id.tv_loading_message));
            NiceImageView material_timepicker_cancel_button = itemView.findViewById(np.NPFog.d(R.id.material_timepicker_cancel_button));
            LinearLayout lineLayout = itemView.findViewById(np.NPFog.d(R.id.lin2));
        }
    }

    public void setOnClick(LiJianItemClickListener liJianItemClickListener) {

    }

    public interface LiJianItemClickListener {

    }
}
