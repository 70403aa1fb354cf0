/*
 * Two-field edit dialog for ReadBookActivity, with a fixed title. Its public fields are filled by
 * the constructor and read in onCreate, so any change to them must happen before the first show.
 * onCreate inflates the layout, fixes the window width, binds the views, pre-fills both inputs,
 * caps their length, and wires the three buttons. Confirm and cancel forward the dialog and both
 * EditTexts to the EditActionListener, which decides whether to dismiss. The close icon dismisses
 * directly.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.filter.MaxLengthFilter;
import app.util2.AppUtils;

import com.seldara.yedw.ui.book.read.ReadBookActivity;
import com.dongnan.novel.R;

import np.NPFog;

/**
 * 编辑框弹窗
 */
public final class EditDialog extends Dialog {
    public String title;//标题
    public String firstValue;//第一个输入框值
    public String secondValue;//第二个输入框值
    public boolean showCloseIcon;//显示关闭按钮
    public boolean cancelable = false;//点击背景是否销毁弹窗
    public TextView confirmView; //确定按钮
    public TextView cancelView; //拒绝按钮
    public TextView titleView; //标题组件
    public ImageView closeView;//关闭按钮
    public EditText firstInput; //第一个输入框
    public EditText secondInput; //第二个输入框
    /**
     * May stay null. The confirm and cancel handlers then ignore taps, and the dialog stays open.
     */
    public EditActionListener listener;//按钮点击事件

    /**
     * The unwrapped activity, kept apart from the dialog's own context, which is the
     * ReadBookContextWrapper. onCreate passes it to dpToPx.
     */
    public Context context;


    public interface EditActionListener {
        void onConfirm(EditDialog dialog, EditText input1, EditText input2);

        void onCancel(EditDialog dialog, EditText input1, EditText input2);
    }

    public EditDialog(ReadBookActivity context, String firstValue, String secondValue) {
        // The wrapper gives the dialog the 360-wide converted Resources, while the field below
        // keeps the plain activity.
        super(new ReadBookContextWrapper(context), R.style.CustomDialog);
        this.context = context;
        this.cancelable = false;
        this.title = "缓存章节";
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.showCloseIcon = false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置你的弹框布局
        setContentView(NPFog.d(R.layout.banner_image));

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // dpToPx receives the unwrapped activity and not the dialog's wrapped context.
        int width = AppUtils.dpToPx(context, 290);
        layoutParams.width = width;
        window.setAttributes(layoutParams);

        setCanceledOnTouchOutside(cancelable);

        confirmView = findViewById(NPFog.d(R.id.chip_group));
        cancelView = findViewById(NPFog.d(R.id.textStart));
        titleView = findViewById(NPFog.d(R.id.tv_source_state));
        closeView = findViewById(NPFog.d(R.id.dst_out));

        firstInput = findViewById(NPFog.d(R.id.help));
        secondInput = findViewById(NPFog.d(R.id.iv_0));

        titleView.setText(title);

        // Text is set before the filters are installed, so the prefilled values are not run
        // through MaxLengthFilter. Reversing the order would subject them to the limit.
        firstInput.setText(firstValue);
        secondInput.setText(secondValue);

        //两个输入框都以第二个输入框值作为过滤上限
        firstInput.setFilters(new InputFilter[]{new MaxLengthFilter(Integer.valueOf(secondValue))});
        // Integer.valueOf throws NumberFormatException when secondValue is null or not a whole
        // number, and that escapes onCreate. setFilters replaces any filters the layout declared.
        secondInput.setFilters(new InputFilter[]{new MaxLengthFilter(Integer.valueOf(secondValue))});

        // showCloseIcon is false from the constructor, so the icon stays hidden unless the field
        // is set to true before the dialog is first shown.
        closeView.setVisibility(showCloseIcon ? View.VISIBLE : View.GONE);

        // Dismisses without notifying the listener, unlike confirm and cancel, which never dismiss
        // on their own.
        closeView.setOnClickListener(new EditDismissClickListener(this));
        confirmView.setOnClickListener(new EditConfirmClickListener(this));
        cancelView.setOnClickListener(new EditCancelClickListener(this));
    }


    @Override
    public final void show() {
        super.show();
    }

}
