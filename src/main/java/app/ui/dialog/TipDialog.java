/*
 * Message dialog with optional confirm, cancel and close controls. Text and flags come from the
 * constructor and public fields, which onCreate reads, so changes must be made before the first
 * show. onCreate sets a 290 dp window width and hides any button whose text is empty. It routes
 * confirm and cancel taps to TipActionListener through the Tip click handlers, while the close
 * icon dismisses directly.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dongnan.novel.R;

import np.NPFog;

/**
 * 带确认、拒绝按钮的提示弹窗
 */
public final class TipDialog extends Dialog {

    public String message;//消息内容
    public String cancelText; //拒绝按钮文案
    public String confirmText;//确定按钮文案
    public boolean showCloseIcon;//显示关闭按钮
    public boolean cancelableOnTouchOutside = false;//点击背景是否销毁弹窗
    public TextView confirmView; //确定按钮
    public TextView cancelView; //拒绝按钮
    public TextView messageView; //消息组件
    public ImageView closeView;//关闭按钮
    /**
     * May stay null. The confirm and cancel handlers then ignore taps, and the dialog stays open.
     */
    public TipActionListener listener;//按钮点击事件


    public interface TipActionListener {
        void onConfirm(TipDialog dialog);

        void onCancel(TipDialog dialog);
    }

    public TipDialog(Context context, String message, String confirmText, String cancelText) {
        // Wrapped in DialogContextWrapper, so Resources read through getContext() carry the
        // 360-wide AutoSize conversion.
        super(new DialogContextWrapper(context), R.style.CustomDialog);
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.showCloseIcon = false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置你的弹框布局
        setContentView(NPFog.d(R.layout.fragment_shucheng));

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // 290dp
        int width = (int) (290 * dm.density + 0.5f);
        layoutParams.width = width;
        window.setAttributes(layoutParams);

        // Stays false unless set before the first show. The back key is not affected here.
        setCanceledOnTouchOutside(cancelableOnTouchOutside);

        confirmView = findViewById(NPFog.d(R.id.chip_group));
        cancelView = findViewById(NPFog.d(R.id.textStart));
        messageView = findViewById(NPFog.d(R.id.tv_source_state));
        closeView = findViewById(NPFog.d(R.id.dst_out));

        messageView.setText(message);

        // TextUtils.isEmpty is true for both null and an empty string, so a missing text hides its
        // button. setText still runs on the hidden view.
        confirmView.setVisibility(TextUtils.isEmpty(confirmText) ? View.GONE : View.VISIBLE);
        confirmView.setText(confirmText);
        cancelView.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        cancelView.setText(cancelText);
        // showCloseIcon is false from the constructor, so the icon stays hidden unless the field
        // is set to true before the first show.
        closeView.setVisibility(showCloseIcon ? View.VISIBLE : View.GONE);

        // Dismisses without notifying the listener, unlike confirm and cancel, which leave
        // dismissal to TipActionListener.
        closeView.setOnClickListener(new TipDismissClickListener(this));
        confirmView.setOnClickListener(new TipConfirmClickListener(this));
        cancelView.setOnClickListener(new TipCancelClickListener(this));
    }


    @Override
    public final void show() {
        super.show();
    }

}
