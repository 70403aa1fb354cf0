/*
 * Inflates a row layout from the parent's context and wraps it in TuiJianTopViewHolder, which
 * looks up a title, a cover and a container view. The adapter stores no list and no listener, and
 * setOnClick ignores its argument.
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

public class TuiJianTopAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TuiJianTopViewHolder viewHolder1 = (TuiJianTopViewHolder) viewHolder;
        viewHolder1.getAdapterPosition();
        throw null;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The context comes from the parent ViewGroup because the adapter keeps none of its own.
        // The layout id goes through NPFog.d, and attachToRoot is false.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(NPFog.d(2131558904), viewGroup, false);
        return new TuiJianTopViewHolder(inflate);
    }

    public final class TuiJianTopViewHolder extends RecyclerView.ViewHolder {

        public TuiJianTopViewHolder(View view) {
            super(view);
            // The found views live only in local variables, so the holder keeps no reference to
            // them after the constructor returns.
            TextView title = (TextView) view.findViewById(NPFog.d(R.id.tv_book_select));
            NiceImageView cover = (NiceImageView) view.findViewById(NPFog.d(R.id.material_timepicker_cancel_button));
            LinearLayout container = (LinearLayout) view.findViewById(NPFog.d(R.id.lin2));

        }
    }

    public void setOnClick(TuiJianTopItemClickListener listener) {
    }

    public interface TuiJianTopItemClickListener {
    }
}
