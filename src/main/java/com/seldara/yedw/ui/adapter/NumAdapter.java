/*
 * Shows a list of integers as text rows and colors the one equal to selectedNumber.
 * onBindViewHolder writes each number as text, chooses the highlight or title color, and attaches
 * a NumClickListener built from this adapter and the holder to the row's container. numbers,
 * selectedNumber and activity are set in the constructor and read on every bind; setOnClick stores
 * a listener in clickListener.
 */
package com.seldara.yedw.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dongnan.novel.R;

import java.util.List;

public class NumAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is held by reference, not copied; its size is the row count.
     */
    public List<Integer> numbers;
    /**
     * Changing this public field repaints nothing by itself; rows pick up the new highlight only
     * when they are rebound, for example after notifyDataSetChanged.
     */
    public int selectedNumber;
    public Activity activity;
    public NumItemClickListener clickListener;

    public NumAdapter(Activity activity, List<Integer> numbers, int selectedNumber) {
        this.activity = activity;
        this.numbers = numbers;
        this.selectedNumber = selectedNumber;

    }

    @Override
    public final int getItemCount() {
        return numbers.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NumViewHolder numViewHolder = (NumViewHolder) holder;
        // A null element in numbers makes toString throw NullPointerException here.
        numViewHolder.textView.setText(numbers.get(numViewHolder.getAdapterPosition()).toString());

        // get returns an Integer and selectedNumber is an int, so == unboxes and compares values.
        // For example, 7 highlights when selectedNumber is 7.
        if (numbers.get(numViewHolder.getAdapterPosition()) == selectedNumber) {
            numViewHolder.textView.setTextColor(ContextCompat.getColor(activity, R.color.color_main_bottom_select));
        } else {
            numViewHolder.textView.setTextColor(ContextCompat.getColor(activity, R.color.text_title));
        }

        // A new listener is created on each bind, so a recycled holder always carries one built
        // for its current row.
        numViewHolder.container.setOnClickListener(new NumClickListener(this, numViewHolder));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the stored Activity rather than the parent's context.
        View view = LayoutInflater.from(activity).inflate(np.NPFog.d(R.layout.abc_search_dropdown_item_icons_2line), parent, false);
        return new NumViewHolder(view);
    }



    public final class NumViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public LinearLayout container;

        public NumViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(np.NPFog.d(R.id.tv_book_select));
            container = itemView.findViewById(np.NPFog.d(R.id.lin2));
        }
    }

    public void setOnClick(NumItemClickListener numItemClickListener) {
        clickListener = numItemClickListener;
    }

    public interface NumItemClickListener {
    }
}
