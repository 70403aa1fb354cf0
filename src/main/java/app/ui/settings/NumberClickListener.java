/*
 * Holds the NumberPopup it is built for and is set as that popup's NumAdapter item click listener.
 */
package app.ui.settings;

import com.seldara.yedw.ui.adapter.NumAdapter;

public final class NumberClickListener implements NumAdapter.NumItemClickListener {

    public final /* synthetic */ NumberPopup holder;

    public /* synthetic */ NumberClickListener(NumberPopup numberPopup) {
        this.holder = numberPopup;
    }
}
