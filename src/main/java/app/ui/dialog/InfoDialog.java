/*
 * A fixed-width dialog that shows a title and a message. Both are kept in final fields at
 * construction and copied into the layout in onCreate. Its OK button gets an ActionClickListener
 * of kind 19 built on the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dongnan.novel.R;

import app.about.ui.ActionClickListener;

/** A title and a message with one OK button that closes it. */
public final class InfoDialog extends Dialog {

    public final CharSequence title;
    public final CharSequence message;

    public InfoDialog(Context context, CharSequence title, CharSequence message) {
        super(new DialogContextWrapper(context), R.style.CustomDialog);
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // 290 dp in pixels, rounded by adding 0.5 before truncating: at density 2.75 this is 797.5
        // + 0.5 = 798 px.
        layoutParams.width = (int) (290 * dm.density + 0.5f);
        window.setAttributes(layoutParams);
        ((TextView) findViewById(R.id.tv_info_title)).setText(title);
        ((TextView) findViewById(R.id.tv_info_message)).setText(message);
        findViewById(R.id.tv_info_ok).setOnClickListener(new ActionClickListener(this, 19));
    }
}
