/*
 * Binds a list of CustomBookBean to rows showing a Glide-loaded cover and a title, and sends row
 * taps through TuiJianSearchClickListener to an optional TuiJianSearchItemClickListener.
 * getItemCount follows the held list. Each bind attaches a listener that resolves the row's
 * position only when tapped.
 */
package com.seldara.yedw.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.data.bean.CustomBookBean;
import com.seldara.yedw.widget.NiceImageView;
import com.dongnan.novel.R;

import java.util.List;

import np.NPFog;

import com.bumptech.glide.Glide;

public class TuiJianSearchAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CustomBookBean> books;

    /**
     * The list is kept as given, so a caller may swap or refill books and notify.
     */
    public TuiJianSearchAdapter(Context context, List<CustomBookBean> books) {
        this.context = context;
        this.books = books;
    }

    @Override
    public final int getItemCount() {
        return this.books.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TuiJianSearchViewHolder viewHolder1 = (TuiJianSearchViewHolder) viewHolder;
        // Glide is tied to the adapter's Context. The same default cover is shown while loading
        // and on error, and both the cover and the title index books by the holder's live
        // position.
        Glide.with(this.context).load(this.books.get(viewHolder1.getAdapterPosition()).getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(viewHolder1.cover);
        viewHolder1.title.setText(this.books.get(viewHolder1.getAdapterPosition()).getTitle());
        // Rebinding replaces the previous listener, so a row carries one listener at a time.
        viewHolder1.container.setOnClickListener(new TuiJianSearchClickListener(this, viewHolder1));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false; the view is handed back to RecyclerView, which adds it to the
        // parent.
        View inflate = LayoutInflater.from(this.context).inflate(NPFog.d(2131558910), viewGroup, false);
        return new TuiJianSearchViewHolder(inflate);
    }

    public final class TuiJianSearchViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public NiceImageView cover;
        public LinearLayout container;

        /**
         * Views are looked up once per holder and reused every time the holder is rebound.
         */
        public TuiJianSearchViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(NPFog.d(R.id.tv_book_select));
            this.cover = view.findViewById(NPFog.d(R.id.material_timepicker_cancel_button));
            this.container = (LinearLayout) view.findViewById(NPFog.d(R.id.lin2));

        }
    }

    /**
     * The listener is read on each click, so setting it after rows are bound still takes effect.
     */
    public void setOnClick(TuiJianSearchItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Null leaves rows unclickable.
     */
    public TuiJianSearchItemClickListener clickListener;

    public interface TuiJianSearchItemClickListener {
        void onItemClick(CustomBookBean book);
    }
}
