/*
 * Prompt dialog that takes its message from the layout and recolours one fixed phrase in it. The
 * constructor wraps the context in AutoSizeContextWrapper. onCreate sizes the window to 80% of
 * screen width, binds the views, and applies a colour span to the first occurrence of the phrase.
 * It then hides the close icon and attaches a handler to each of the three controls.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dongnan.novel.R;

import me.jessyan.autosize.utils.ScreenUtils;

import np.NPFog;

/**
 * 联网控制提示弹窗
 */
public final class PromoDialog extends Dialog {
    /**
     * Stays false, so touches outside the window do not cancel the dialog. The back key is not
     * changed here.
     */
    public boolean cancelable = false;//点击背景是否销毁弹窗
    public TextView confirmView; //确定按钮
    public TextView cancelView; //拒绝按钮
    public TextView contentView; //消息组件
    public ImageView closeView;//关闭按钮


    public interface PromoActionListener {
        void onConfirm();

        void onCancel();
    }

    public PromoDialog(Context context) {
        super(new AutoSizeContextWrapper(context), R.style.CustomDialog);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(NPFog.d(R.layout.fragment_search_remen));

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 屏幕宽
        int width = (int) (ScreenUtils.getScreenSize(getContext())[0] * 0.8f);
        layoutParams.width = width;
        window.setAttributes(layoutParams);

        setCanceledOnTouchOutside(cancelable);

        confirmView = findViewById(NPFog.d(R.id.chip_group));
        cancelView = findViewById(NPFog.d(R.id.textStart));
        TextView titleView = findViewById(NPFog.d(R.id.tv_source_state));
        contentView = findViewById(NPFog.d(R.id.action_bar_activity_content));
        closeView = findViewById(NPFog.d(R.id.dst_out));

        // The layout's own text is wrapped so a colour span can cover part of it.
        SpannableString spannableString = new SpannableString(contentView.getText());

        int textColor = getContext().getResources().getColor(NPFog.d(R.color.m3_chip_assist_text_color));
        // "手机设置>>应用管理>>联网控制"指定部分颜色改变
        int start = spannableString.toString()
                .indexOf("手机设置>>应用管理>>联网控制");
        // indexOf matches only the first occurrence. With the phrase starting at offset 10, its 16
        // characters give end = 26. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // uncoloured.
        int end = start + "手机设置>>应用管理>>联网控制".length();
        spannableString.setSpan(new ForegroundColorSpan(textColor), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentView.setText(spannableString);

        // Hidden unconditionally, unlike TipDialog and EditDialog, which consult a showCloseIcon
        // flag.
        closeView.setVisibility(View.GONE);

        closeView.setOnClickListener(new PromoDismissClickListener(this));
        // Taps on confirm and cancel go to PromoFirstClickListener and PromoSecondClickListener.
        // Neither dismisses the dialog.
        confirmView.setOnClickListener(new PromoFirstClickListener(this));
        cancelView.setOnClickListener(new PromoSecondClickListener(this));
    }


    @Override
    public final void show() {
        super.show();
    }

}
