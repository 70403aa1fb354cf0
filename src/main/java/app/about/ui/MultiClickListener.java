/*
 * Dispatches a view click to one of twenty-one screen-specific actions, picked by the integer kind
 * given at construction. Each listener instance holds one target object. The matching switch
 * branch casts that target to the screen type the kind expects and then drives it directly, for
 * example clearing read history, lowering auto-read speed, toggling bookshelf selection or
 * stepping a seek bar. Kinds 0 through 19 have their own branches, and every other value falls to
 * the default, which dismisses a ConfirmDialog. Whoever constructs the listener must pair kind and
 * target type correctly, because a mismatch only surfaces as a ClassCastException when the view is
 * clicked.
 */
package app.about.ui;

import android.view.View;
import android.widget.ProgressBar;


import app.ui.dialog.SearchGroupDialog;
import app.ui.listeners2.BookmarkDetailTask;
import app.ui.menu.ContentEditTask;
import app.ui.menu.PreviousResultAction;
import app.ui.settings.ConfirmDialog;
import app.util3.PreferenceHelper;
import app.util3.ToastUtils;

import app.model.AudioServiceHelper;

import com.seldara.yedw.base.BaseActivity;
import com.seldara.yedw.data.entities.Book;
import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.about.ReadRecordActivity;
import com.seldara.yedw.ui.association.ImportBookSourceDialog;
import com.seldara.yedw.ui.book.audio.AudioPlayActivity;
import com.seldara.yedw.ui.book.bookmark.BookmarkDetailActivity;
import com.seldara.yedw.ui.book.changesource.ChangeSourceActivity;
import com.seldara.yedw.ui.book.group.GroupSelectDialog;
import com.seldara.yedw.ui.book.read.ContentEditDialog;
import com.seldara.yedw.ui.book.read.SearchMenu;
import com.seldara.yedw.ui.book.read.config.AutoReadDialog;
import com.seldara.yedw.ui.book.read.config.ClickActionConfigDialog;
import com.seldara.yedw.ui.book.read.config.ReadAloudDialog;
import com.seldara.yedw.ui.book.read.config.TocRegexDialog;
import com.seldara.yedw.ui.book.searchContent.SearchContentActivity;
import com.seldara.yedw.ui.config.CheckSourceConfig;
import com.seldara.yedw.ui.config.MoreSettingActivity;
import com.seldara.yedw.ui.main.bookshelf.style1.books.BaseBooksAdapter;
import com.seldara.yedw.ui.main.bookshelf.style1.books.BooksFragment;
import com.seldara.yedw.ui.main.fenlei.FenLeiFragment;
import com.seldara.yedw.ui.replace.ReplaceRuleActivity;
import com.seldara.yedw.ui.widget.DetailSeekBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import core.ConfigStore;

import kotlin.jvm.functions.Function1;

import oe.g_2;

import app.readconfig.ActionSelectedCallback;

import java.util.Iterator;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click; values outside 0..19 reach the default branch.
     */
    public final int kind;
    /**
     * The screen object the chosen branch casts and acts on; its runtime type must match what that
     * kind's branch expects.
     */
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The kind selects which screen's click handler runs.
        switch(this.kind) {
            case 0: {
                ReadRecordActivity activity = (ReadRecordActivity)this.target;
                // Clearing is offered only when the list adapter or the grid adapter has records;
                // with both empty, a toast reports there is no history and no dialog appears.
                if (activity.getListAdapter().getItems().isEmpty() && activity.getGridAdapter().getItems().isEmpty()) {
                    ToastUtils.show(activity, "暂无浏览记录");
                } else {
                    // The history is not cleared here; ClearReadRecordCallback runs only after the
                    // user confirms in the dialog.
                    activity.showConfirmDialog("确认清空所有历史？", "确定", "取消", new ClearReadRecordCallback(activity));
                }
                break;
            }
            case 1: {
                ImportBookSourceDialog dialog = (ImportBookSourceDialog)this.target;
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 2: {
                AudioPlayActivity activity = (AudioPlayActivity)this.target;
                Book book = AudioServiceHelper.book;
                // Nothing happens when AudioServiceHelper holds no book; otherwise the current
                // book's URL is handed to the activity's launcher.
                if (book != null) {
                    activity.bookUrlLauncher.launch(book.getBookUrl());
                }
                break;
            }
            case 3: {
                BookmarkDetailActivity activity = (BookmarkDetailActivity)this.target;
                g_2.b(activity, null, null, new BookmarkDetailTask(activity, null), 3);
                break;
            }
            case 4: {
                BaseActivity activity = (ChangeSourceActivity)this.target;
                activity.finish();
                break;
            }
            case 5: {
                GroupSelectDialog dialog = (GroupSelectDialog)this.target;
                GroupSelectDialog.Callback callback = dialog.callback;
                // The callback, when set, receives the request code and group id before the dialog
                // is dismissed on the next step.
                if (callback != null) {
                    callback.onGroupSelected(dialog.requestCode, dialog.groupId);
                }

                dialog.dismissAllowingStateLoss();
                break;
            }
            case 6: {
                ContentEditDialog dialog = (ContentEditDialog)this.target;
                g_2.b(dialog, null, null, new ContentEditTask(dialog), 3);
                break;
            }
            case 7: {
                SearchMenu menu = (SearchMenu)this.target;
                menu.runMenuAction(new PreviousResultAction(menu));
                break;
            }
            case 8: {
                final AutoReadDialog dialog = (AutoReadDialog)this.target;
                // Lowers the speed by one step, but only while it is above 2; at speed 2 or less
                // the click is ignored.
                if (ReadBookConfig.INSTANCE.getAutoReadSpeed() > 2) {
                    ReadBookConfig config = ReadBookConfig.INSTANCE;
                    config.setAutoReadSpeed(config.getAutoReadSpeed() - 1);
                    // The seek bar runs opposite to the speed value.
                    int progress = 2;
                    // Progress is 60 minus the new speed, floored at 2. For example, speed 10
                    // becomes 9 and sets progress 51, while speed 60 becomes 59, which exceeds 58,
                    // so progress stays 2.
                    if (config.getAutoReadSpeed() <= 58) {
                        progress = 60 - config.getAutoReadSpeed();
                    }

                    dialog.getBinding().seekAutoRead.setProgress(progress);
                    dialog.updateSpeedDisplay();
                }
                break;
            }
            case 9: {
                ClickActionConfigDialog dialog = (ClickActionConfigDialog)this.target;
                // Same handling as SecondaryClickListener kind 8: the clicked view travels with
                // the dialog inside ActionSelectedCallback.
                dialog.selectAction(new ActionSelectedCallback(dialog, view));
                break;
            }
            case 10: {
                ReadAloudDialog dialog = (ReadAloudDialog)this.target;
                // Only shows a notice asking the user to turn off speech speed following the
                // system; SecondaryClickListener kind 9 toggles the ttsFollowSys preference.
                ConfigStore.showMessage(dialog.getActivity(), "请先取消语速跟随系统");
                break;
            }
            case 11: {
                TocRegexDialog dialog = (TocRegexDialog)this.target;
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 12: {
                // Kind 12 serves two screens, told apart by runtime type: a MoreSettingActivity
                // target is forwarded with the same view to a new ActionClickListener of kind 12,
                // and any other target is treated as SearchContentActivity and finished.
                if (this.target instanceof MoreSettingActivity) {
                    // The more-settings "always on" choice (keep_light "0").
                    new ActionClickListener(this.target, 12).onClick(view);
                    break;
                }
                SearchContentActivity activity = (SearchContentActivity)this.target;
                activity.finish();
                break;
            }
            case 13: {
                CheckSourceConfig dialog = (CheckSourceConfig)this.target;
                dialog.dismiss();
                break;
            }
            case 14: {
                MoreSettingActivity activity = (MoreSettingActivity)this.target;
                // Stores keep_light as the string "300", posts true on the keep_light bus channel,
                // then refreshes the activity's own state; SecondaryClickListener kind 13 does the
                // same with "600".
                PreferenceHelper.putString(activity, "keep_light", "300");
                LiveEventBus.get("keep_light").post(true);
                activity.updateKeepLightState();
                break;
            }
            case 15: {
                final BooksFragment fragment = (BooksFragment)this.target;
                BaseBooksAdapter adapter = fragment.booksAdapter;
                // Selects every non-recommended book, or clears them when all are already selected.
                if (adapter.getSelectedUrls().size() != countSelectable(adapter)) {
                    Iterator iterator = adapter.getItems().iterator();

                    while(iterator.hasNext()) {
                        Book book = (Book)iterator.next();
                        if (!book.getRecommend()) {
                            adapter.getSelectedUrls().add(book.getBookUrl());
                        }
                    }

                    // Both branches redraw the list and post the resulting selected count on
                    // SELECT_SIZE; the fragment's own counter is updated after the if.
                    adapter.notifyDataSetChanged();
                    LiveEventBus.get("SELECT_SIZE").post(adapter.getSelectedUrls().size());
                } else {
                    Iterator iterator = adapter.getItems().iterator();

                    while(iterator.hasNext()) {
                        Book book = (Book)iterator.next();
                        if (!book.getRecommend()) {
                            adapter.getSelectedUrls().remove(book.getBookUrl());
                        }
                    }

                    adapter.notifyDataSetChanged();
                    LiveEventBus.get("SELECT_SIZE").post(adapter.getSelectedUrls().size());
                }

                fragment.updateSelectCount();
                break;
            }
            case 16: {
                FenLeiFragment fragment = (FenLeiFragment)this.target;
                // The tab style is set for index 1 as the pager moves to page 1, so the
                // highlighted tab and the shown page agree.
                fragment.updateTabStyle(1);
                fragment.getBinding().tabVpMain.setCurrentItem(1);
                break;
            }
            case 17: {
                ReplaceRuleActivity activity = (ReplaceRuleActivity)this.target;
                // Enters selection mode; SecondaryClickListener kind 15 leaves it. The new mode is
                // broadcast on EDIT_RULE after the activity updates its views.
                activity.selectMode = true;
                activity.updateSelectionMode();
                LiveEventBus.get("EDIT_RULE").post(activity.selectMode);
                break;
            }
            case 18: {
                DetailSeekBar detailSeekBar = (DetailSeekBar)this.target;
                ProgressBar progressBar = detailSeekBar.binding.seekBar;
                // ProgressBar clamps setProgress to its range, so at the maximum this step changes
                // nothing; the callback below gets the read-back progress, not the requested
                // value.
                progressBar.setProgress(progressBar.getProgress() + 1);
                if (detailSeekBar.onChanged != null) {
                    ((Function1)detailSeekBar.onChanged).invoke(detailSeekBar.binding.seekBar.getProgress());
                }
                break;
            }
            case 19: {
                SearchGroupDialog dialog = (SearchGroupDialog)this.target;
                // Nothing happens when no listener is set; otherwise the listener gets the
                // selected group, and this branch does not dismiss the dialog.
                if (dialog.listener != null) {
                    (dialog.listener).onAction(dialog.selectedGroup);
                }
                break;
            }
            default: {
                // Any kind other than 0 through 19 lands here and only dismisses the
                // ConfirmDialog.
                ConfirmDialog popup = (ConfirmDialog)this.target;
                popup.dismiss();
            }
        }

    }

    /**
     * Counts adapter items whose recommend flag is false, the same filter the select-all loops
     * use. An empty list returns 0, so an empty selection matches and the clearing branch runs; it
     * changes nothing but still posts the size.
     */
    private static int countSelectable(BaseBooksAdapter adapter) {
        int count = 0;
        for (Object item : adapter.getItems()) {
            if (!((Book)item).getRecommend()) {
                count++;
            }
        }
        return count;
    }
}
