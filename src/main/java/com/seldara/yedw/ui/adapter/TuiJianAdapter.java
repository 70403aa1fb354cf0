/*
 * Shows a list of CustomBookBean as rows with a cover image, a title and a tip badge, and routes
 * row taps through TuiJianClickListener to an optional TuiJianItemClickListener. The books list is
 * held by reference, and its size drives getItemCount. onCreateViewHolder inflates the row and
 * TuiJianViewHolder looks up its views once; onBindViewHolder fills those views and attaches a new
 * click listener on every bind.
 */
package com.seldara.yedw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.data.bean.CustomBookBean;
import com.seldara.yedw.widget.NiceImageView;
import com.dongnan.novel.R;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;

import image.ImageLoader;

public class TuiJianAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The list is assigned, not copied, so later changes show up once the adapter is notified.
     */
    public List<CustomBookBean> books;

    public TuiJianAdapter(FragmentActivity context, List<CustomBookBean> books) {
        this.context = context;
        this.books = books;
    }

    @Override
    public final int getItemCount() {
        return this.books.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TuiJianViewHolder viewHolder1 = (TuiJianViewHolder) viewHolder;

        // Cover and title index books by getAdapterPosition rather than i. The same default cover
        // is shown while loading and on failure, and centerCrop fills the NiceImageView.
        ImageLoader.load(this.context, this.books.get(viewHolder1.getAdapterPosition()).getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(viewHolder1.cover);
        viewHolder1.title.setText(this.books.get(viewHolder1.getAdapterPosition()).getTitle());
        // The badge is chosen from the bound position i: row 0 gets ic_hot_new, and every other
        // row gets ic_hot_rightyuan, so rows 1 and 2 both show the second badge.
        if (i == 0) {
            viewHolder1.tipView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.ic_hot_new));
        } else {
            viewHolder1.tipView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.ic_hot_rightyuan));
        }
        // Each bind replaces the previous listener. The new one reads the position at click time,
        // so it follows later row moves.
        viewHolder1.container.setOnClickListener(new TuiJianClickListener(this, viewHolder1));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The layout id is passed through NPFog.d before inflating. attachToRoot is false because
        // RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(this.context).inflate(NPFog.d(2131558911), viewGroup, false);
        return new TuiJianViewHolder(inflate);
    }

    public final class TuiJianViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView tipView;
        public NiceImageView cover;
        public LinearLayout container;

        public TuiJianViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(NPFog.d(R.id.tv_book_select));
            this.tipView = (ImageView) view.findViewById(NPFog.d(R.id.ll_tip_color));
            this.cover = view.findViewById(NPFog.d(R.id.material_timepicker_cancel_button));
            this.container = (LinearLayout) view.findViewById(NPFog.d(R.id.lin2));
        }
    }

    /**
     * This can be called before or after rows are bound, because TuiJianClickListener reads
     * clickListener on each click.
     */
    public void setOnClick(TuiJianItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Stays null until setOnClick is called, and clicks do nothing while it is null.
     */
    public TuiJianItemClickListener clickListener;

    public interface TuiJianItemClickListener {
        void onClick(CustomBookBean book);
    }
}
