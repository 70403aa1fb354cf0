/*
 * Feeds a RecyclerView from a list of SearchBook. Each item_fenlei row shows the name, author and
 * intro, loads the cover with Glide, and reports a tap to the listener set by setOnClick.
 */
package com.seldara.yedw.ui.adapter;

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
import com.seldara.yedw.data.entities.SearchBook;

import java.util.List;

/**
 * The books of a category: cover, name, author and intro.
 */
public class FenLeiAdapter extends RecyclerView.Adapter<FenLeiAdapter.FenLeiViewHolder> {
    public FragmentActivity activity;
    public List<SearchBook> data;
    public OnItemClickListener listener;

    public FenLeiAdapter(FragmentActivity activity, List<SearchBook> data) {
        this.activity = activity;
        this.data = data;
    }

    public void setOnClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // data is the list passed in, read live and not copied, so whoever changes it must also
        // call a notify method. A null list fails here.
        return data.size();
    }

    @NonNull
    @Override
    public FenLeiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FenLeiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fenlei, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FenLeiViewHolder holder, int position) {
        SearchBook book = data.get(position);
        holder.tvName.setText(book.getName());
        holder.tvAuthor.setText(book.getAuthor());
        holder.tvIntro.setText(book.getIntro());
        // image_cover_default shows while the cover loads. Binding a recycled row again replaces
        // the earlier load on that ImageView.
        Glide.with(holder.itemView).load(book.getCoverUrl()).placeholder(R.drawable.image_cover_default).into(holder.ivCover);
        // The lambda captures this row's book when it is bound, but reads listener only at tap
        // time. So a setOnClick made after binding still takes effect, and a null listener makes
        // the tap do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(book);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(SearchBook book);
    }

    public static final class FenLeiViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCover;
        public TextView tvName, tvAuthor, tvIntro;

        public FenLeiViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAuthor = itemView.findViewById(R.id.tv_author);
            tvIntro = itemView.findViewById(R.id.tv_intro);
        }
    }
}
