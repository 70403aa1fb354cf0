/*
 * Lists category entries as rows of item_rank_top showing each entry's name, with the row at
 * selectedPosition marked by a visible indicator image and a different text colour. Styling is
 * decided only while binding, so a change to selectedPosition shows after the adapter is notified.
 * Every bind puts a MaleItemClickJob, built from this adapter and the row position, on the row's
 * container.
 */
package com.seldara.yedw.ui.main.fenlei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.data.bean.CategoryListBean;
import com.dongnan.novel.R;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;

import jobs.MaleItemClickJob;

public class RankTopMaleAdapter extends RecyclerView.Adapter {

    /**
     * Defaults to 0, so the first row starts out selected.
     */
    public int selectedPosition = 0;
    public Context context;
    public List<CategoryListBean.MaleBean> items;
    public OnItemClickListener listener;


    public RankTopMaleAdapter(FragmentActivity context, ArrayList<CategoryListBean.MaleBean> items) {
        super();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MaleViewHolder instances.
        MaleViewHolder maleViewHolder = (MaleViewHolder) holder;
        maleViewHolder.tvName.setText(items.get(position).name);
        if (selectedPosition == position) {
            // 选中的状态
            maleViewHolder.viewIndicator.setVisibility(View.VISIBLE);
            maleViewHolder.tvName.setTextColor(context.getResources().getColor(NPFog.d(R.color.md_red_600)));
        } else {
            // 未选中的状态
            maleViewHolder.tvName.setTextColor(context.getResources().getColor(NPFog.d(R.color.bg_tip_2)));
            // INVISIBLE rather than GONE keeps the indicator's space, so the name does not shift
            // between selected and unselected rows.
            maleViewHolder.viewIndicator.setVisibility(View.INVISIBLE);
        }
        // Set again on every bind so that a recycled row's handler carries its new position.
        maleViewHolder.llItem.setOnClickListener(new MaleItemClickJob(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(NPFog.d(R.layout.item_rank_top), parent, false);
        return new MaleViewHolder(view);
    }


    public void setOnClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Unlike the female list's listener, this one is handed the entry as well as its position.
         */
        void onItemClick(int position, CategoryListBean.MaleBean maleBeanInfo);
    }

    public final class MaleViewHolder extends RecyclerView.ViewHolder {


        public TextView tvName;
        public ImageView viewIndicator;
        public LinearLayout llItem;

        public MaleViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(NPFog.d(R.id.tv_msg));
            viewIndicator = itemView.findViewById(NPFog.d(R.id.action_bar_root));
            llItem = itemView.findViewById(NPFog.d(R.id.fl_foot_3));
        }
    }
}
