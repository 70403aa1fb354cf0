/*
 * A bottom sheet that picks a thread count between 1 and 100, kept in selectedNumber as the picker
 * moves. Its ok and cancel buttons get listener objects with kind codes 17 and 18 that are built
 * on the dialog itself, so they reach the count and onSelectListener through its public fields.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.dongnan.novel.R;

import app.listeners2.MenuClickListener;
import app.ui.listeners2.SwitchClickListener;

/**
 * Bottom sheet choosing the thread count (1 to 100), starting at the current one. Its ok button
 * hands selectedNumber to onSelectListener's owner; cancel closes it.
 */
public final class BottomDialog extends Dialog {
    public int selectedNumber;
    public ThreadCountListener onSelectListener;

    public interface ThreadCountListener {
    }

    public BottomDialog(@NonNull Context context, int threadCount) {
        super(context, R.style.ActionSheetDialogStyle);
        selectedNumber = threadCount;
    }

    public void setOnSelectListener(ThreadCountListener listener) {
        onSelectListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_thread);
        NumberPicker picker = findViewById(R.id.np_thread);
        picker.setMinValue(1);
        picker.setMaxValue(100);
        // Bounds are set first, so the seeded count is placed within 1 to 100 rather than the
        // picker's default range.
        picker.setValue(selectedNumber);
        // Only scrolling changes selectedNumber, so an untouched picker leaves the count the
        // dialog was built with.
        picker.setOnValueChangedListener((p, oldValue, newValue) -> selectedNumber = newValue);
        findViewById(R.id.tv_ok).setOnClickListener(new MenuClickListener(this, 17));
        findViewById(R.id.tv_cancel).setOnClickListener(new SwitchClickListener(this, 18));
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }
}
