/*
 * Feeds a RecyclerView from a list of CustomBookBean. Each row inflates item_bangdan, shows the
 * book's name and loads its cover with Glide. A tap is handled by a BangDanItemClickListener built
 * from this adapter and the row's holder. setItems swaps the whole list, and setOnClick sets the
 * click target.
 */
package com.seldara.yedw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dongnan.novel.R;
import com.seldara.yedw.data.bean.CustomBookBean;

import java.util.List;

/**
 * The books of the selected ranking tab: cover and name, in a grid.
 */
public class BangDanAdapter extends RecyclerView.Adapter<BangDanAdapter.BangDanViewHolder> {
    public Context context;
    public List<CustomBookBean> items;
    public OnBookClickListener clickListener;

    public BangDanAdapter(FragmentActivity context, List<CustomBookBean> items) {
        this.context = context;
        this.items = items;
    }

    /** Shows [items] in place of the current books. */
    public void setItems(List<CustomBookBean> items) {
        // The list is replaced, not copied, and notifyDataSetChanged rebinds every visible row,
        // since no finer change is known. items must not be null, because getItemCount reads its
        // size.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnClick(OnBookClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BangDanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BangDanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bangdan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BangDanViewHolder holder, int position) {
        CustomBookBean bean = items.get(position);
        holder.tvName.setText(bean.getName());
        // image_cover_default shows until the image arrives. When a recycled row is bound again,
        // the new Glide request replaces the earlier one on the same ImageView.
        Glide.with(holder.itemView).load(bean.getImg()).placeholder(R.drawable.image_cover_default).into(holder.ivCover);
        holder.itemView.setOnClickListener(new BangDanItemClickListener(this, holder));
    }

    public interface OnBookClickListener {
        void onBookClick(CustomBookBean book);
    }

    public static final class BangDanViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCover;
        public TextView tvName;

        public BangDanViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
