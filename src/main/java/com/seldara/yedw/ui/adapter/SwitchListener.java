/*
 * Reacts to a SwitchButton toggle for one source. It writes the new enabled flag into that source,
 * redraws its row, logs an open or close analytics event, and then reports the source to the
 * Callback. The position is fixed at construction.
 */
package com.seldara.yedw.ui.adapter;

import com.seldara.yedw.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;

public final class SwitchListener implements SwitchButton.OnCheckedChangeListener {

    public final int position;

    public final BookNewSourceAdapter adapter;

    public SwitchListener(BookNewSourceAdapter bookNewSourceAdapter, int position) {
        this.adapter = bookNewSourceAdapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(boolean isChecked) {
        // The flag is written on the source object before the redraw, so the rebind shows the new
        // state.
        adapter.sources.get(position).setEnabled(isChecked);
        adapter.notifyItemChanged(this.position);
        if (isChecked) {
            MobclickAgent.onEvent(adapter.context, "OPEN_SHUYUAN");
        }else {
            MobclickAgent.onEvent(adapter.context, "CLOSE_SHUYUAN");
        }
        // The callback receives the same source instance that was just changed, and only after the
        // event has been logged.
        BookNewSourceAdapter.Callback clickListener = adapter.callback;
        if (clickListener != null) {
            clickListener.onEnabledChanged(adapter.sources.get(position));
        }
    }
}
