package app.ui.settings;

import com.seldara.yedw.ui.adapter.XSNumAdapter;

/**
 * Row click of the font scale list (XSNumAdapter): XSNumClickListener hands the picked scale, in
 * tenths, to the font scale dialog's listener held here.
 */
public final class FontScaleClickHandler implements XSNumAdapter.XSNumItemClickListener {
    public final FontScaleDialog.FontScaleListener listener;

    public FontScaleClickHandler(FontScaleDialog.FontScaleListener listener) {
        this.listener = listener;
    }
}
