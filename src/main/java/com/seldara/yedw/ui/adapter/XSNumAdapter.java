/*
 * Shows a list of Float values as text rows and highlights the one equal to selectedValue. Each
 * bind colors the row and attaches an XSNumClickListener, which turns a tap into a scaled integer
 * for the dialog's listener. The numbers list, the selected value and the click listener are
 * public fields read at bind or click time.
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

import np.NPFog;

public class XSNumAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * This is compared with exact float equality and no tolerance, so a row is highlighted only
     * when its entry holds the identical float value.
     */
    public float selectedValue;
    public List<Float> numbers;

    public XSNumAdapter(Activity activity, List<Float> numbers, float selectedValue) {
        this.activity = activity;
        this.numbers = numbers;
        this.selectedValue=selectedValue;
    }

    @Override
    public final int getItemCount() {
        return this.numbers.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        XSNumViewHolder viewHolder1 = (XSNumViewHolder) viewHolder;

        // Float.toString produces the label: for example, 1.0f shows as "1.0" and 1.25f as "1.25".
        viewHolder1.title.setText(this.numbers.get(viewHolder1.getAdapterPosition()).toString());
        // The text color is set in both branches, so a recycled row that was highlighted before
        // does not keep the selected color.
        if (this.numbers.get(viewHolder1.getAdapterPosition()).floatValue() == this.selectedValue) {
            viewHolder1.title.setTextColor(ContextCompat.getColor(this.activity, R.color.color_main_bottom_select));
        }else {
            viewHolder1.title.setTextColor(ContextCompat.getColor(this.activity, R.color.text_title));
        }
        viewHolder1.container.setOnClickListener(new XSNumClickListener(this, viewHolder1));

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The layout id is resolved through NPFog.d before inflating, and the row is not attached
        // to the parent here.
        View inflate = LayoutInflater.from(this.activity).inflate(NPFog.d(R.layout.abc_search_dropdown_item_icons_2line), viewGroup, false);
        return new XSNumViewHolder(inflate);
    }

    public final class XSNumViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout container;

        public XSNumViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(NPFog.d(R.id.tv_book_select));
            this.container = (LinearLayout) view.findViewById(NPFog.d(R.id.lin2));
        }
    }

    public void setOnClick(XSNumItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * For taps to work this must be a FontScaleClickHandler, because XSNumClickListener casts it;
     * while it is null, rows ignore taps.
     */
    public XSNumItemClickListener clickListener;

    public interface XSNumItemClickListener {
    }
}
