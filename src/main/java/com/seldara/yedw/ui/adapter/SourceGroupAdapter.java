/*
 * Two-level expandable list of book-source groups. Each TreeSourceBean is a header row, and when
 * it is expanded and has sources, one row per BookSource follows it. getItemCount rebuilds
 * visibleItems, the flat list of header and source names in display order, which getItemViewType
 * and onBindViewHolder both index into. Tapping a header's check icon records its group as
 * selectedGroup and pushes the same value into a GroupSelectListener's dialog; tapping the header
 * row toggles expansion. Both taps call notifyDataSetChanged, which makes RecyclerView recount and
 * so rebuild visibleItems before rows are bound again.
 */
package com.seldara.yedw.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.SearchGroupDialog.GroupSelectListener;
import app.util2.AppUtils;

import com.seldara.yedw.data.bean.TreeSourceBean;
import com.seldara.yedw.data.entities.BookSource;
import com.dongnan.novel.R;

import java.util.ArrayList;
import java.util.List;

public class SourceGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each entry is one group. The constructor replaces this default with the caller's list, held
     * by reference, so changes on either side are seen by the other.
     */
    public List<TreeSourceBean> treeSources = new ArrayList<>();
    ;
    public Activity activity;
    /**
     * Holds strings only: a group name from getGroups, followed by its book source names when the
     * group is expanded. Header and source rows are told apart solely by whether the string equals
     * some group name.
     */
    public ArrayList visibleItems = new ArrayList();
    /**
     * Name of the checked group; the literal 全部 makes every header show as checked. It must be
     * non-null whenever a header that is not the selected group binds, because equals is called on
     * it.
     */
    public String selectedGroup;
    /**
     * Read only by the check-icon click, where it is cast to GroupSelectListener; any other
     * implementation would throw ClassCastException there.
     */
    public SourceGroupClickListener clickListener;


    /**
     * The raw ArrayList is assigned unchecked, so its elements must be TreeSourceBean instances or
     * the loops here throw ClassCastException.
     */
    public SourceGroupAdapter(Activity activity, ArrayList sourceGroups, String selectedGroup) {
        this.activity = activity;
        this.treeSources = sourceGroups;
        this.selectedGroup = selectedGroup;
    }

    @Override
    public final int getItemCount() {
        // Clearing first keeps repeated calls from appending duplicate rows to visibleItems.
        visibleItems.clear();
        int i = 0;
        for (TreeSourceBean treeSourceBean : treeSources) {
            // An expanded group with sources adds one header plus one row per source. For example,
            // group A expanded with 3 sources and group B collapsed give 4 + 1 = 5 rows and
            // visibleItems [A, s1, s2, s3, B].
            if (treeSourceBean.getBookSourceList() != null && treeSourceBean.getBookSourceList().size() > 0 && treeSourceBean.isExpand()) {
                i += treeSourceBean.getBookSourceList().size() + 1;
                //添加分组
                visibleItems.add(treeSourceBean.getGroups());
                for (BookSource bookSource : treeSourceBean.getBookSourceList()) {
                    //添加正文
                    visibleItems.add(bookSource.getBookSourceName());
                }
            } else {
                // A collapsed group, or one whose source list is null or empty, shows as a single
                // header row even if marked expanded.
                i = i + 1;
                visibleItems.add(treeSourceBean.getGroups());
            }
        }
        return i;
    }

    /**
     * Returns 0 for a header and 1 for a source row by comparing the string at this position with
     * every group name. A source whose name equals a group name is therefore typed as a header.
     */
    @Override
    public final int getItemViewType(int position) {
        for (TreeSourceBean treeSourceBean : treeSources) {
            if (treeSourceBean.getGroups().equals(visibleItems.get(position))) {
                return 0;
            }
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder picks the holder class from the view type, so this instanceof check
        // mirrors getItemViewType.
        if (holder instanceof SourceGroupHolder) {
            SourceGroupHolder groupHolder = (SourceGroupHolder) holder;
            // Headers get 27 dp left and right. The first row gets 38 dp on top and the last row
            // 38 dp at the bottom, while other edges get 10 dp. A single-row list matches position
            // 0 first, so it gets 38 dp on top and 10 dp at the bottom.
            if (position == 0) {
                groupHolder.itemView.setPadding(AppUtils.INSTANCE.dpToPx(activity, 27), AppUtils.INSTANCE.dpToPx(activity, 38), AppUtils.INSTANCE.dpToPx(activity, 27), AppUtils.INSTANCE.dpToPx(activity, 10));
            } else if (position == visibleItems.size() - 1) {
                groupHolder.itemView.setPadding(AppUtils.INSTANCE.dpToPx(activity, 27), AppUtils.INSTANCE.dpToPx(activity, 10), AppUtils.INSTANCE.dpToPx(activity, 27), AppUtils.INSTANCE.dpToPx(activity, 38));
            } else {
                groupHolder.itemView.setPadding(AppUtils.INSTANCE.dpToPx(activity, 27), AppUtils.INSTANCE.dpToPx(activity, 10), AppUtils.INSTANCE.dpToPx(activity, 27), AppUtils.INSTANCE.dpToPx(activity, 10));
            }

            //设置标题
            groupHolder.titleView.setText((CharSequence) visibleItems.get(groupHolder.getAdapterPosition()));
            //设置分组
            for (TreeSourceBean treeSourceBean : treeSources) {
                // Sets both icons from the first group whose name matches this row, then stops.
                if (treeSourceBean.getGroups().equals(visibleItems.get(position))) {
                    if (treeSourceBean.getGroups().equals(selectedGroup) || selectedGroup.equals("全部")) {
                        groupHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check_r));
                    } else {
                        groupHolder.checkIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_uncheck_r));
                    }
                    // The arrow points up while the group is expanded and down while it is
                    // collapsed.
                    if (treeSourceBean.isExpand()) {
                        groupHolder.arrowIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_arrow_up));
                    } else {
                        groupHolder.arrowIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_arrow_down));
                    }
                    break;
                }
            }

            // The listener is rebuilt on each bind and reads the holder's adapter position at
            // click time, so it follows the row after it moves.
            groupHolder.checkIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    for (TreeSourceBean treeSourceBean : treeSources) {
                        if (treeSourceBean.getGroups().equals(visibleItems.get(groupHolder.getAdapterPosition()))) {
                            // Flips the group's own select flag and also makes this group the
                            // single selectedGroup. A second tap on the same group keeps it as
                            // selectedGroup while the flag flips back.
                            treeSourceBean.setSelect(!treeSourceBean.isSelect());
                            selectedGroup = treeSourceBean.getGroups();
                            // Every row is rebound so that the previously checked header switches
                            // to unchecked.
                            notifyDataSetChanged();
                            if (clickListener != null) {
                                // The dialog receives the new group. If the dialog already has a
                                // groupAdapter, that adapter's selectedGroup is synced and it is
                                // redrawn as well.
                                GroupSelectListener groupSelectListener = (GroupSelectListener) clickListener;
                                groupSelectListener.dialog.selectedGroup = treeSourceBean.getGroups();
                                if (groupSelectListener.dialog.groupAdapter != null) {
                                    groupSelectListener.dialog.groupAdapter.selectedGroup = groupSelectListener.dialog.selectedGroup;
                                    groupSelectListener.dialog.groupAdapter.notifyDataSetChanged();

                                }
                            }

                            // Only the first group with a matching name is changed; later groups
                            // with the same name are left untouched.
                            break;
                        }
                    }

                }
            });
            // A tap anywhere on the header container toggles expansion. The following
            // notifyDataSetChanged makes RecyclerView call getItemCount again, which inserts or
            // drops this group's source rows in visibleItems.
            groupHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    for (TreeSourceBean treeSourceBean : treeSources) {
                        if (treeSourceBean.getGroups().equals(visibleItems.get(groupHolder.getAdapterPosition()))) {
                            treeSourceBean.setExpand(!treeSourceBean.isExpand());
                            notifyDataSetChanged();

                            break;
                        }
                    }
                }
            });


        } else {
            // Source rows are indented further, with 52 dp left and 37 dp right, and follow the
            // same 38/10 dp top and bottom rule as headers at the list ends.
            SourceGroupContentHolder groupHolder = (SourceGroupContentHolder) holder;
            if (position == 0) {
                groupHolder.itemView.setPadding(AppUtils.INSTANCE.dpToPx(activity, 52), AppUtils.INSTANCE.dpToPx(activity, 38), AppUtils.INSTANCE.dpToPx(activity, 37), AppUtils.INSTANCE.dpToPx(activity, 10));
            } else if (position == visibleItems.size() - 1) {
                groupHolder.itemView.setPadding(AppUtils.INSTANCE.dpToPx(activity, 52), AppUtils.INSTANCE.dpToPx(activity, 10), AppUtils.INSTANCE.dpToPx(activity, 37), AppUtils.INSTANCE.dpToPx(activity, 38));
            } else {
                groupHolder.itemView.setPadding(AppUtils.INSTANCE.dpToPx(activity, 52), AppUtils.INSTANCE.dpToPx(activity, 10), AppUtils.INSTANCE.dpToPx(activity, 37), AppUtils.INSTANCE.dpToPx(activity, 10));
            }
            // Source rows only show their name; no click listeners are attached to them.
            groupHolder.titleView.setText((CharSequence) visibleItems.get(groupHolder.getAdapterPosition()));

        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is a header and anything else is a source row, matching getItemViewType.
        // These layouts are inflated from their R ids directly, while holder view ids pass through
        // np.NPFog.d.
        if (viewType == 0) {
            return new SourceGroupHolder(LayoutInflater.from(activity).inflate(R.layout.item_source_group, parent, false));
        } else {
            return new SourceGroupContentHolder(LayoutInflater.from(activity).inflate(R.layout.item_source_group_content, parent, false));
        }
    }


    /**
     * Header row: a title, a check icon that selects the group, an arrow showing expansion, and
     * the container whose tap toggles expansion.
     */
    public final class SourceGroupHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView checkIcon;
        public ImageView arrowIcon;
        public LinearLayout container;
        public SourceGroupHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(np.NPFog.d(2131363556));
            checkIcon = itemView.findViewById(np.NPFog.d(R.id.divider));
            arrowIcon = itemView.findViewById(np.NPFog.d(R.id.enterAlwaysCollapsed));
            container = itemView.findViewById(np.NPFog.d(R.id.lin2));
        }
    }


    /**
     * Source row; only the title is kept for binding.
     */
    public final class SourceGroupContentHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public SourceGroupContentHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(np.NPFog.d(2131363556));
            LinearLayout lineLayout = itemView.findViewById(np.NPFog.d(R.id.lin2));
        }
    }

    /**
     * Stores the listener read by the check-icon click. While it is null, a check tap updates only
     * this adapter.
     */
    public void setOnClick(SourceGroupClickListener sourceGroupClickListener) {
        clickListener = sourceGroupClickListener;
    }

    public interface SourceGroupClickListener {
    }
}
