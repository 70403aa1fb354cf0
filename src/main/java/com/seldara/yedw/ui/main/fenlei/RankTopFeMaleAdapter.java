/*
 * Shows category entries as rows of item_rank_top, each showing the entry's name, and marks the
 * one row whose index equals selectedPosition with bold text, its own text colour and a white
 * footer background. Rows are styled only while binding, so a new selection appears on screen only
 * after the adapter is notified. Each bind puts a DeleteBookmarkJob click handler, built from this
 * adapter and that row's position, on the row footer.
 */
package com.seldara.yedw.ui.main.fenlei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.data.bean.CategoryListBean;
import com.dongnan.novel.R;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;

import jobs.DeleteBookmarkJob;

public class RankTopFeMaleAdapter extends RecyclerView.Adapter {

    /**
     * Starts at 0, so the first entry is drawn as selected before any click.
     */
    public int selectedPosition = 0;
    public Context context;
    public List<CategoryListBean.MaleBean> items;
    public OnItemClickListener listener;


    public RankTopFeMaleAdapter(FragmentActivity context, ArrayList<CategoryListBean.MaleBean> items) {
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
        FemaleViewHolder femaleViewHolder = (FemaleViewHolder) holder;
        femaleViewHolder.tvName.setText(items.get(position).name);
        // Both branches set colour, boldness and background, because a recycled holder still
        // carries the previous row's styling.
        if (selectedPosition == position) {
            // 选中的状态
            femaleViewHolder.tvName.setTextColor(context.getResources().getColor(NPFog.d(R.color.bg_pop_5)));
            femaleViewHolder.tvName.getPaint().setFakeBoldText(true);
            femaleViewHolder.viewFoot.setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_white));
        } else {
            // 未选中的状态
            femaleViewHolder.tvName.setTextColor(context.getResources().getColor(NPFog.d(R.color.md_orange_600)));
            femaleViewHolder.tvName.getPaint().setFakeBoldText(false);
            femaleViewHolder.viewFoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_e9e9e9));
        }
        // A fresh handler is made on every bind, holding the position as it was when this row was
        // bound.
        femaleViewHolder.viewFoot.setOnClickListener(new DeleteBookmarkJob(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(NPFog.d(R.layout.item_rank_top), parent, false);
        return new FemaleViewHolder(view);
    }

    public void setOnClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Reports only a position, not the entry at that position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final class FemaleViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout viewFoot;
        public TextView tvName;

        public FemaleViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(NPFog.d(R.id.tv_msg));
            viewFoot = itemView.findViewById(NPFog.d(R.id.fl_foot_3));
        }
    }
}
