/*
 * Popup that lists every integer from begin to end in a vertical RecyclerView through a
 * NumAdapter, which is given the selected value. It scrolls to that value when it is in the range.
 * The popup's width is taken from the content's measured natural width.
 */
package app.ui.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldara.yedw.databinding.PopNumNewBinding;
import com.seldara.yedw.ui.adapter.NumAdapter;

import java.util.ArrayList;

public final class NumberPopup extends PopupWindow {
    public Activity activity;
    public SelectListener callback;
    public PopNumNewBinding binding;
    public int selected;
    public NumAdapter adapter;
    public ArrayList numbers = new ArrayList();

    public interface SelectListener {
        void onNumberSelected(int tag);
    }

    @SuppressLint("InflateParams")
    public NumberPopup(Activity activity, int begin, int end, int selected, @NonNull SelectListener callback) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.activity = activity;
        this.callback = callback;
        this.selected = selected;
        binding = PopNumNewBinding.inflate(LayoutInflater.from(activity));
        // measure(0, 0) measures with UNSPECIFIED specs, giving the natural width that then
        // replaces the WRAP_CONTENT width.
        binding.rootView.measure(0, 0);
        setWidth(binding.rootView.getMeasuredWidth());
        setContentView(binding.rootView);
        // Inclusive range: begin 3 and end 6 give [3, 4, 5, 6]; an end below begin leaves the list
        // empty.
        for (int i = 0; i <= end - begin; i++) {
            numbers.add(i + begin);
        }
        adapter = new NumAdapter(activity, numbers, this.selected);
        adapter.setOnClick(new NumberClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        try {
            // The int is boxed to Integer, so indexOf matches the stored values; a value outside
            // the range gives -1.
            layoutManager.scrollToPosition(numbers.indexOf(this.selected));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // A focusable popup takes input focus while it is shown.
        setFocusable(true);
        setTouchable(true);
    }

}
