/*
 * Lists CustomBookBean entries with a cover and a title for a dialog, wiring each row to
 * TuiJianDialogClickListener. The book list can be swapped with setBooks and the click target with
 * setOnClick; both are read later, at bind or click time. Cover loading uses the host Activity and
 * is skipped once that Activity is finishing.
 */
package com.seldara.yedw.ui.adapter;

import android.app.Activity;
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

import image.ImageLoader;

public class TuiJianDialogAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<CustomBookBean> books;

    public TuiJianDialogAdapter(Activity activity, List<CustomBookBean> books) {
        this.activity = activity;
        this.books = books;
    }

    @Override
    public final int getItemCount() {
        return this.books.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TuiJianDialogViewHolder viewHolder1 = (TuiJianDialogViewHolder) viewHolder;

        // Only the image request is skipped while the Activity is finishing; the title and click
        // listener are still bound below.
        if (!this.activity.isFinishing()) {
            ImageLoader.load(this.activity, this.books.get(viewHolder1.getAdapterPosition()).getImg())
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .centerCrop()
                    .into(viewHolder1.cover);
        }

        viewHolder1.title.setText(this.books.get(viewHolder1.getAdapterPosition()).getTitle());
        // A new listener is attached on every bind, and it looks up the row's position only when
        // tapped.
        viewHolder1.container.setOnClickListener(new TuiJianDialogClickListener(this, viewHolder1));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflated row is not attached here; RecyclerView attaches it during layout.
        View inflate = LayoutInflater.from(this.activity).inflate(NPFog.d(2131558908), viewGroup, false);
        return new TuiJianDialogViewHolder(inflate);
    }

    public final class TuiJianDialogViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public NiceImageView cover;
        public LinearLayout container;

        public TuiJianDialogViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(NPFog.d(R.id.tv_book_select));
            this.cover = view.findViewById(NPFog.d(R.id.material_timepicker_cancel_button));
            this.container = (LinearLayout) view.findViewById(NPFog.d(R.id.lin2));

        }
    }

    /**
     * This replaces the reference without notifying, so the caller must call a notify method for
     * the rows to redraw.
     */
    public void setBooks(List<CustomBookBean> books) {
        this.books = books;
    }

    public void setOnClick(TuiJianDialogItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Null means rows ignore clicks. TuiJianDialogClickListener casts it to
     * RecommendDialog.ItemClickHandler.
     */
    public TuiJianDialogItemClickListener clickListener;

    /**
     * The interface declares no methods; the click listener casts the instance to a concrete
     * handler type to reach its dialog.
     */
    public interface TuiJianDialogItemClickListener {
    }
}
