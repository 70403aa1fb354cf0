/*
 * A fixed-width dialog offering network or local import of book sources, reported through the
 * ImportDialogCallback given to setOnSelectListener. Each button dismisses the dialog before
 * calling the callback, and the call is skipped when no callback is set.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.dongnan.novel.R;

/** Importing book sources: from an address typed here, or from a local file. */
public final class MoreActionPopup extends Dialog {

    public ImportDialogCallback listener;

    public MoreActionPopup(Context context) {
        super(new DialogContextWrapper(context), R.style.CustomDialog);
    }

    public void setOnSelectListener(ImportDialogCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more_action);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // 300 dp in pixels, rounded half up: density 3 gives 900 px.
        layoutParams.width = (int) (300 * dm.density + 0.5f);
        window.setAttributes(layoutParams);
        EditText urlView = findViewById(R.id.et_import_url);
        findViewById(R.id.tv_network_import).setOnClickListener(v -> {
            dismiss();
            // Surrounding whitespace is trimmed, so a field holding only spaces counts as empty
            // and is passed on as null.
            String text = urlView.getText().toString().trim();
            if (listener != null) {
                listener.onNetworkImport(TextUtils.isEmpty(text) ? null : text);
            }
        });
        findViewById(R.id.tv_local_import).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onLocalImport();
            }
        });
    }
}
