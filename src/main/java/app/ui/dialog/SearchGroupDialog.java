/*
 * Lets the user pick the book-source group to search. The constructor turns each group name into a
 * TreeSourceBean carrying that group's sources from the map and marks the one equal to
 * selectedGroup. onCreate shows these beans through SourceGroupAdapter in a fixed-width list. The
 * adapter reports check taps to a GroupSelectListener holding this dialog, and the OK and cancel
 * buttons get listener objects of kind 19 and 17 built on the dialog, which reach selectedGroup
 * and listener through its public fields.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dongnan.novel.R;
import com.seldara.yedw.data.bean.TreeSourceBean;
import com.seldara.yedw.data.entities.BookSource;
import com.seldara.yedw.ui.adapter.SourceGroupAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.about.ui.MultiClickListener;
import app.about.ui.SecondaryClickListener;

/**
 * Picks the source group to search in: one row per group (opened, it lists the group's
 * sources); the checked group goes to the listener on OK.
 */
public final class SearchGroupDialog extends Dialog {

    public final Activity activity;
    /**
     * Filled once in the constructor, in the iteration order of groups; the adapter is given this
     * same list.
     */
    public final ArrayList<TreeSourceBean> treeSources = new ArrayList<>();
    public String selectedGroup;
    public SourceGroupAdapter groupAdapter;
    public OnSelectListener listener;

    public interface OnSelectListener {
        void onAction(String group);
    }

    /** Check taps in the list: the adapter copies the checked group into [dialog]. */
    public static final class GroupSelectListener implements SourceGroupAdapter.SourceGroupClickListener {
        public final SearchGroupDialog dialog;

        public GroupSelectListener(SearchGroupDialog dialog) {
            this.dialog = dialog;
        }
    }

    public SearchGroupDialog(Activity activity, Collection<String> groups,
                             Map<String, ? extends List<BookSource>> groupSources, String selectedGroup) {
        super(new DialogContextWrapper(activity), R.style.CustomDialog);
        this.activity = activity;
        this.selectedGroup = selectedGroup;
        // Only a name equal to selectedGroup is marked, so with selectedGroup null no row starts
        // selected; a group missing from the map gets a null source list.
        for (String group : groups) {
            TreeSourceBean bean = new TreeSourceBean(group, groupSources.get(group));
            bean.setSelect(group.equals(selectedGroup));
            treeSources.add(bean);
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search_group);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // 300 dp in pixels with half-up rounding, as in the other fixed-width dialogs here.
        layoutParams.width = (int) (300 * dm.density + 0.5f);
        window.setAttributes(layoutParams);

        // No group chosen means all groups (the screens' label "全部").
        groupAdapter = new SourceGroupAdapter(activity, treeSources, selectedGroup == null ? "全部" : selectedGroup);
        groupAdapter.setOnClick(new GroupSelectListener(this));
        RecyclerView recyclerView = findViewById(R.id.rv_search_group);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(groupAdapter);
        findViewById(R.id.tv_group_ok).setOnClickListener(new MultiClickListener(this, 19));
        findViewById(R.id.tv_group_cancel).setOnClickListener(new SecondaryClickListener(this, 17));
    }
}
