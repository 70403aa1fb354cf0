/*
 * RecyclerView adapter that inflates one row layout per item and wraps it in HaoWenViewHolder. The
 * holder constructor looks up seven TextViews and seven LinearLayouts by id, resolving each id
 * through np.NPFog.d, and keeps only the LinearLayout found under R.id.line in a field.
 * onBindViewHolder reads that view's layout params and the holder's adapter position, then
 * converts 28 dp for the first row and 20 dp for every later row.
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

public class HaoWenAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HaoWenViewHolder haoWenViewHolder = (HaoWenViewHolder) holder;
        // The cast holds only when the view under R.id.line is the row's root. RecyclerView gives
        // its direct children RecyclerView.LayoutParams, so a nested view here would make the cast
        // throw ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) haoWenViewHolder.lineContainer.getLayoutParams();
        // The position is read from the holder, not from the position argument; the two agree
        // during a normal bind. Row 0 gets 28 dp, and row 1 gets 20 dp. A later row such as
        // position 5 falls to the last branch and also gets 20 dp.
        if (haoWenViewHolder.getAdapterPosition() == 0) {
            AppUtils.dpToPx(null, 28.0);
            throw null;
        } else if (haoWenViewHolder.getAdapterPosition() == 1) {
            AppUtils.dpToPx(null, 20.0);
            throw null;
        } else {
            AppUtils.dpToPx(null, 20.0);
            throw null;
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so RecyclerView adds it itself. The root
        // still receives layout params generated by the parent, which the cast in onBindViewHolder
        // relies on.
        View view = LayoutInflater.from(parent.getContext()).inflate(np.NPFog.d(R.layout.abc_action_bar_title_item), parent, false);
        return new HaoWenViewHolder(view);
    }



    public final class HaoWenViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout lineContainer;

        public HaoWenViewHolder(View itemView) {
            super(itemView);
            TextView tv_title = itemView.findViewById(np.NPFog.d(2131363556));
            TextView tv_selected_all = itemView.findViewById(np.NPFog.d(R.id.tv_selected_all));
            TextView tv_shadow = itemView.findViewById(np.NPFog.d(R.id.tv_shadow));
            TextView tv_seven_no_data = itemView.findViewById(np.NPFog.d(R.id.tv_seven_no_data));
            TextView tv_seek_title = itemView.findViewById(np.NPFog.d(R.id.tv_seek_title));
            TextView tv_section_space_3_1 = itemView.findViewById(np.NPFog.d(R.id.tv_section_space_3_1));
            TextView tv_select_cover = itemView.findViewById(np.NPFog.d(R.id.tv_select_cover));


            LinearLayout editText = itemView.findViewById(np.NPFog.d(R.id.editText));
            LinearLayout editDownloadUrlRule = itemView.findViewById(np.NPFog.d(R.id.edit_download_url_rule));
            LinearLayout editContent = itemView.findViewById(np.NPFog.d(R.id.edit_content));
            LinearLayout easeInOut = itemView.findViewById(np.NPFog.d(R.id.easeInOut));
            LinearLayout easeIn = itemView.findViewById(np.NPFog.d(R.id.easeIn));
            LinearLayout east = itemView.findViewById(np.NPFog.d(R.id.east));
            // This is the only view kept by the holder; onBindViewHolder reads its layout params.
            lineContainer = itemView.findViewById(np.NPFog.d(R.id.line));

        }
    }

    public void setOnClick(HaoWenItemClickListener haoWenItemClickListener) {
    }

    public interface HaoWenItemClickListener {

    }
}
