/*
 * Builds rows for a RecyclerView by inflating one fixed item layout for each created row and
 * wrapping it in a TypeViewHolder; every row uses the same view type.
 */
package com.seldara.yedw.ui.main.fenlei;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dongnan.novel.R;

import np.NPFog;

public class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params from the RecyclerView, while
        // attachToRoot is false because RecyclerView adds the row itself; attaching here would
        // give the row a parent too early.
        return new TypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2131558906), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TypeViewHolder typeViewHolder = (TypeViewHolder) holder;
        typeViewHolder.getAdapterPosition();
        throw new NullPointerException();
    }

    @Override
    public int getItemCount() {
        throw new NullPointerException();
    }

    public void setOnClick(OnTypeClickListener typeClickListener) {
    }

    public interface OnTypeClickListener {
    }

    public final class TypeViewHolder extends RecyclerView.ViewHolder {

        public TypeViewHolder(View itemView) {
            super(itemView);
            TextView menuButton = itemView.findViewById(NPFog.d(R.id.toolbar));
        }
    }
}
