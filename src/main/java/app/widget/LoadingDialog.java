package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dongnan.novel.R;

import app.ui.dialog.DialogContextWrapper;

/** A spinner with "加载中" over the screen while a job runs; the job's callback dismisses it. */
public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(new DialogContextWrapper(context), R.style.CustomDialog);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
    }
}
