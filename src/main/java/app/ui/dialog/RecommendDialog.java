/*
 * Shows six books picked at random from the dialog JSON in a three-column grid, with one button to
 * draw a fresh six and one to close. The binding is inflated in the constructor. onCreate reads
 * and parses the JSON, selects six distinct indices through randomIndices, and hands the resulting
 * list to TuiJianDialogAdapter. The change button repeats that read, parse and pick sequence and
 * pushes the new list into the same adapter, replacing books each time. Unlike the other dialogs
 * here, it uses the plain activity as its context.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import json.JsonUtils;
import app.util2.AppUtils;
import app.util3.DialogAssets;

import com.seldara.yedw.data.bean.CustomBookBean;
import com.seldara.yedw.databinding.DialogCenterTuijianBinding;
import com.seldara.yedw.ui.adapter.TuiJianDialogAdapter;
import com.dongnan.novel.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RecommendDialog extends Dialog {

    public static final int NONE = 0;
    public final Activity activity;

    public DialogCenterTuijianBinding binding;
    public TuiJianDialogAdapter adapter;

    public RecommendDialog.OnSelectListener selectListener;

    public interface OnSelectListener {
    }

    /** The rows' click listener; a tap searches only while the dialog has a select listener. */
    public final class ItemClickHandler implements TuiJianDialogAdapter.TuiJianDialogItemClickListener {
        /**
         * The enclosing RecommendDialog, bound when onCreate creates the handler.
         */
        public final RecommendDialog dialog = RecommendDialog.this;
    }

    /**
     * Starts empty and is replaced, never appended to, by each six-item draw.
     */
    public List<CustomBookBean> books = new ArrayList<>();

    public RecommendDialog(@NonNull FragmentActivity context) {
        super(context, R.style.NoAnimDialogStyle);
        // Inflated in the constructor, so binding already exists when onCreate sets its root as
        // the content view.
        binding = DialogCenterTuijianBinding.inflate(getLayoutInflater());

        activity = context;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        String json = DialogAssets.readDialogJson(activity);

        List<CustomBookBean> listBean = JsonUtils.parseArray(json, CustomBookBean.class);
        // Six distinct indices exist only when the parsed list has at least six entries. An empty
        // list makes nextInt(0) throw IllegalArgumentException.
        int[] randomIndices = randomIndices(listBean.size());

        List<CustomBookBean> temp = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            temp.add(listBean.get(randomIndices[i]));
        }
        books = temp;

        // Re-reads and re-parses the JSON on every tap instead of reusing listBean, then draws a
        // new six.
        binding.llChange.setOnClickListener(v -> {
            String readDialogJson = DialogAssets.readDialogJson(activity);
            List<CustomBookBean> parseArray = JsonUtils.parseArray(readDialogJson, CustomBookBean.class);
            int[] randomIndices1 = randomIndices(parseArray.size());

            List<CustomBookBean> temp1 = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                temp1.add(parseArray.get(randomIndices1[i]));
            }
            books = temp1;

            // adapter is assigned further down, after this listener is registered. setBooks
            // followed by notifyDataSetChanged redraws the whole grid.
            if (adapter != null) {
                adapter.setBooks(temp1);
                adapter.notifyDataSetChanged();
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // Receives books as it stands after the first draw. Later draws reach it only through
        // setBooks.
        adapter = new TuiJianDialogAdapter(activity, books);
        adapter.setOnClick(new ItemClickHandler());
        binding.rvTuijian.setLayoutManager(layoutManager);
        binding.rvTuijian.setAdapter(adapter);

        binding.refuse.setOnClickListener(v -> {
            RecommendDialog.this.dismiss();
        });

        this.getWindow().setGravity(Gravity.CENTER);
        WindowManager wm = this.getWindow().getWindowManager();
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Width is 300 dp, converted against the activity, and height wraps the content. Outside
        // touches do not cancel, per the last line.
        params.width = AppUtils.dpToPx(activity, 300);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);

        setCanceledOnTouchOutside(false);
    }

    // 定义一个方法来生成6个不重复的随机数
    public static int[] randomIndices(int max) {
        // Rejection sampling: each slot draws from 0..max-1 and is compared with earlier slots. On
        // a match, i-- and break make the outer i++ retry the same slot. Example: draws 4, 9, 4,
        // where the third matches slot 0, so i drops to 1, returns to 2, and that slot is redrawn.
        Random rand = new Random();
        int[] indices = new int[6];
        for (int i = 0; i < 6; i++) {
            indices[i] = rand.nextInt(max); // 生成一个0到max-1之间的随机数
            for (int j = 0; j < i; j++) {
                // 如果新生成的随机数与之前的随机数重复，则重新生成
                if (indices[i] == indices[j]) {
                    i--; // 重新生成当前位置的随机数
                    break;
                }
            }
        }
        return indices;
    }


    /**
     * Overwrites any earlier listener. Passing null clears it.
     */
    public void setOnSelectListener(RecommendDialog.OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
