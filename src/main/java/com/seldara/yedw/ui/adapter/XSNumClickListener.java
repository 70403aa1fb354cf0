/*
 * Converts a tap on an XSNumAdapter row into an integer for FontScaleDialog. The Float at the
 * row's live position is multiplied by ten and truncated, then passed to the dialog's
 * SelectListener, reached through the FontScaleClickHandler set on the adapter.
 */
package com.seldara.yedw.ui.adapter;

import android.view.View;

import app.ui.settings.FontScaleClickHandler;
import app.ui.settings.FontScaleDialog;

public final class XSNumClickListener implements View.OnClickListener {

    public final XSNumAdapter.XSNumViewHolder holder;

    public final XSNumAdapter adapter;

    public XSNumClickListener(XSNumAdapter xSNumAdapter, XSNumAdapter.XSNumViewHolder viewHolder) {
        this.adapter = xSNumAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        XSNumAdapter.XSNumItemClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            int position = holder.getAdapterPosition();
            if (position < 0) {
                return;
            }
            // Multiplying by 10 and casting to int truncates toward zero, so 1.2f becomes 12 and
            // 0.85f becomes 8.
            Integer num = (int)(adapter.numbers.get(position)*10);
            // The cast throws ClassCastException if the adapter's listener is any other type.
            FontScaleClickHandler clickHandler = (FontScaleClickHandler) clickListener;
            FontScaleDialog.SelectListener selectListener = clickHandler.dialog.selectListener;
            if (selectListener != null) {
                selectListener.onValueSelected(num);
            }
        }
    }
}
