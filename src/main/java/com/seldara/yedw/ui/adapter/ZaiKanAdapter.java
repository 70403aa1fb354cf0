/*
 * Inflates a row layout from the parent's context and wraps it in ZaiKanViewHolder, which looks up
 * four text views, a NiceImageView and a LinearLayout into constructor locals. No data list is
 * held, and setOnClick keeps no listener.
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

import np.NPFog;

public class ZaiKanAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ZaiKanViewHolder viewHolder1 = (ZaiKanViewHolder) viewHolder;
        throw null;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The context is taken from the parent ViewGroup because the adapter holds none. The
        // layout id is resolved through NPFog.d, and the view is not attached here.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(NPFog.d(2131558901), viewGroup, false);
        return new ZaiKanViewHolder(inflate);
    }

    public final class ZaiKanViewHolder extends RecyclerView.ViewHolder {
        public ZaiKanViewHolder(View view) {
            super(view);
            // Each lookup is cast immediately, so a view of another type under one of these ids
            // throws ClassCastException when the holder is built. The results are not stored.
            TextView textView = (TextView) view.findViewById(NPFog.d(2131363568));
            TextView textView2 = (TextView) view.findViewById(NPFog.d(2131363574));
            TextView textView3 = (TextView) view.findViewById(NPFog.d(2131363569));
            TextView textView4 = (TextView) view.findViewById(NPFog.d(R.id.tie_book_intro));
            NiceImageView niceImageView = (NiceImageView) view.findViewById(NPFog.d(R.id.ll_stop_download_all_main));
            LinearLayout linearLayout = (LinearLayout) view.findViewById(NPFog.d(R.id.line));
        }
    }

    /**
     * The argument is not kept, so there is no listener to call for row taps.
     */
    public void setOnClick(ZaiKanItemClickListener listener) {
    }

    public interface ZaiKanItemClickListener {
    }
}
