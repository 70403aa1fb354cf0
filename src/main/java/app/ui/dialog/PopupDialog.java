package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dongnan.novel.R;

import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import app.ui.click.MultiClickListener;

/**
 * Bottom sheet choosing the search mode: precise (confirmed) or fuzzy. The current mode is drawn
 * in the accent colour; the choice reaches the listener when the sheet closes.
 */
public final class PopupDialog extends Dialog {

    public final boolean precisionSearch;
    /** true: precise search was chosen. */
    public boolean confirmed;
    public OnCheckListener listener;

    public interface OnCheckListener {
        void onCheck(boolean precise);
    }

    public PopupDialog(Context context, boolean precisionSearch) {
        super(context, R.style.ActionSheetDialogStyle);
        this.precisionSearch = precisionSearch;
        this.confirmed = precisionSearch;
    }

    public void setOnSelectListener(OnCheckListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search_type);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        TextView precise = findViewById(R.id.tv_precise_search);
        TextView fuzzy = findViewById(R.id.tv_fuzzy_search);
        int current = ContextCompat.getColor(getContext(), R.color.theme_accent);
        (precisionSearch ? precise : fuzzy).setTextColor(current);
        precise.setOnClickListener(new ClickDispatcher(this, 19));
        fuzzy.setOnClickListener(new ClickDispatcher2(this, 19));
        findViewById(R.id.tv_search_type_cancel).setOnClickListener(new MultiClickListener(this, 17));
    }

    /** Closes the sheet and hands the chosen mode to the listener. */
    public void close() {
        dismiss();
        if (listener != null) {
            listener.onCheck(confirmed);
        }
    }
}
