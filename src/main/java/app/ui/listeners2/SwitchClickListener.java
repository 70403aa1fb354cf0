/*
 * Dispatches a click to one of twenty branches, chosen by the kind given at construction, with the
 * single target cast to the type that branch expects. Kinds 0 to 18 each name a screen, dialog or
 * widget, and kind 13 accepts two target types. Any other value treats the target as a
 * RecommendPopup. Each branch works on state owned by its target, such as its adapter, binding,
 * view model or popup. Some branches also write shared state: AppSettings, the BackupManager
 * ignore config or MobclickAgent events. A kind paired with a target of the wrong type fails with
 * ClassCastException only on click.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.seldara.yedw.App;
import com.seldara.yedw.base.BaseViewModel;
import com.seldara.yedw.data.entities.BookSource;
import com.seldara.yedw.databinding.DialogPageKeyBinding;
import com.seldara.yedw.ui.adapter.BookNewSourceAdapter;
import com.seldara.yedw.ui.book.bookmark.AllBookmarkActivity;
import com.seldara.yedw.ui.book.bookmark.BookmarkAdapter;
import com.seldara.yedw.ui.book.group.GroupEditDialog;
import com.seldara.yedw.ui.book.info.BookInfoActivity;
import com.seldara.yedw.ui.book.local.ImportBookActivity;
import com.seldara.yedw.ui.book.local.ImportBookViewModel;
import com.seldara.yedw.ui.book.read.FullBaseReadBookActivity;
import com.seldara.yedw.ui.book.read.ReadBookActivity;
import com.seldara.yedw.ui.book.read.ReadMenu;
import com.seldara.yedw.ui.book.read.SearchMenu;
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog;
import com.seldara.yedw.ui.book.search.ResultActivity;
import com.seldara.yedw.ui.book.search.SearchActivity;
import com.seldara.yedw.ui.book.source.manage.BookSourceActivity;
import com.seldara.yedw.ui.book.toc.ChapterListFragment;
import com.seldara.yedw.ui.config.BackupConfigActivity;
import com.seldara.yedw.ui.config.DrainageActivity;
import com.seldara.yedw.ui.config.SettingActivity;
import app.listeners.ActionClickListener;
import com.seldara.yedw.ui.main.fenlei.FenLeiChildActivity;
import com.seldara.yedw.ui.main.fenlei.RankAllTypeCategoryFragment;
import com.seldara.yedw.ui.main.fenlei.SubCategoryAdapter;
import com.seldara.yedw.ui.widget.SelectActionBar;
import com.seldara.yedw.utils.ViewExtensionsKt;
import com.dongnan.novel.R;
import com.umeng.analytics.MobclickAgent;

import app.util3.DialogUtils;

import app.backup.BackupManager;
import app.backup.BackupPreferences;

import app.ui.listeners3.AutoSizeDismissListener;
import app.ui.listeners3.BookInfoDialogClickListener;
import app.ui.listeners3.WriteSettingsDialogListener;

import app.ui.backup.CheckedItemsDialog;
import app.ui.backup.SettingActivityCallback;

import coroutine.AppScope;

import app.ui.dialog.BottomDialog;

import importbook.ImportCallback;
import importbook.ImportResultTask;
import importbook.ImportUrisTask;

import kotlin.jvm.internal.Intrinsics;

import app.ui.menu.ReadMenuCallback;

import permission.PermissionUtils;

import app.ui.settings.NumberPopup;
import app.ui.settings.RecommendPopup;

import app.chapter.SearchTask;

import core.AppSettings;

import app.util3.ToastUtils;

import java.util.HashSet;

import me.jessyan.autosize.AutoSize;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * kind is never range-checked, so any value outside 0 to 18 falls to the RecommendPopup
     * branch.
     */
    private final int kind;
    private final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final AllBookmarkActivity activity = (AllBookmarkActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BookmarkAdapter adapter = activity.getAdapter();
                // Selection mode starts empty: the checked set is cleared before the flag is set.
                // notifyDataSetChanged rebinds every row in the new mode, then setEditMode gets
                // the flag just set, which is true.
                adapter.checkedBookmarks.clear();
                adapter.selectionMode = true;
                adapter.notifyDataSetChanged();
                activity.setEditMode(activity.getAdapter().selectionMode);
                break;
            }
            case 1: {
                final GroupEditDialog activity = (GroupEditDialog) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Hands the dialog's launcher to PermissionUtils.launch; nothing else happens on
                // this click.
                PermissionUtils.launch(activity.launcher);
                break;
            }
            case 2: {
                final BookInfoActivity activity = (BookInfoActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                // INFO_SHARE is logged on every click, before the permission check, whether or not
                // a share follows.
                MobclickAgent.onEvent(app, "INFO_SHARE");
                // Settings.System.canWrite exists only from API 23, so older devices share at
                // once.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (android.provider.Settings.System.canWrite(activity)) {
                        activity.shareApp();
                    } else {
                        // Without write-settings permission the user gets a confirm or cancel
                        // alert saying that sharing needs permission, and no share happens yet.
                        // The confirm listener receives the activity.
                        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                                .setTitle("提示")
                                .setMessage("分享软件需要权限")
                                .setPositiveButton("确定", new WriteSettingsDialogListener(activity))
                                .setNegativeButton("取消", new BookInfoDialogClickListener())
                                .create();
                        Intrinsics.checkNotNullExpressionValue(alertDialog, "Builder(this)\n          …                .create()");
                        // The dismiss listener is attached before show, so no dismissal is missed.
                        // AutoSize adaptation is cancelled on the activity just before the alert
                        // appears.
                        alertDialog.setOnDismissListener(new AutoSizeDismissListener(activity));
                        AutoSize.cancelAdapt(activity);
                        alertDialog.show();
                    }
                } else {
                    activity.shareApp();
                }
                break;
            }
            case 3: {
                final ImportBookActivity activity = (ImportBookActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The toast is shown before the import task runs, not when it finishes.
                ToastUtils.toast(activity, "已加入书架");
                ImportBookViewModel value = (ImportBookViewModel) activity.viewModel.getValue();
                // The URIs selected in the adapter at click time are the ones passed to
                // ImportUrisTask.
                HashSet<String> uriList = activity.getAdapter().selectedUris;
                ImportCallback callback = new ImportCallback(activity);
                value.getClass();
                Intrinsics.checkNotNullParameter(uriList, "uriList");
                // execute returns an AppScope. The success handler is attached only afterwards and
                // wraps an ImportResultTask around an ImportCallback for the activity.
                AppScope execution = BaseViewModel.execute(value, null, null,
                        new ImportUrisTask(uriList), 3);
                ImportResultTask resultTask = new ImportResultTask(callback);
                execution.setSuccess(new AppScope.Callback(null, resultTask));
                break;
            }
            case 4: {
                final ReadMenu activity = (ReadMenu) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                // LISTEN_BOOKS_READ is logged before the menu starts hiding, and ReadMenuCallback
                // receives the menu.
                MobclickAgent.onEvent(app, "LISTEN_BOOKS_READ");
                activity.hideMenu(new ReadMenuCallback(activity));
                break;
            }
            case 5: {
                final SearchMenu activity = (SearchMenu) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Hides the search menu with no callback.
                activity.hideMenu(null);
                break;
            }
            case 6: {
                final DialogPageKeyBinding binding = (DialogPageKeyBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                // Both page-key inputs are emptied; nothing is stored here.
                binding.secondKeyInput.setText("");
                binding.firstKeyInput.setText("");
                break;
            }
            case 7: {
                final ReadSettingDialog readStyleDialog = (ReadSettingDialog) target;
                Intrinsics.checkNotNullParameter(readStyleDialog, "this$0");
                // The mode is stored before the dialog view updates, so updateSwitches reads the new
                // value.
                AppSettings.setReadMode("2");
                readStyleDialog.updateSwitches();
                // This throws if the dialog has no read activity. In that case neither
                // postUpConfig nor refreshLayout runs, though the read mode is already stored.
                Intrinsics.checkNotNull(readStyleDialog.readBookActivity());
                // The static postUpConfig runs before the activity's layout is refreshed.
                ReadBookActivity.postUpConfig();
                FullBaseReadBookActivity activity = readStyleDialog.readBookActivity();
                Intrinsics.checkNotNull(activity);
                activity.refreshLayout();
                break;
            }
            case 8: {
                final ResultActivity activity = (ResultActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                // Order: the event is logged, the search cancelled, the callback told, then the
                // progress bar hidden. A null callback skips only the notice.
                MobclickAgent.onEvent(app, "SEARCH_STOP");
                SearchTask searchTask = activity.getViewModel().searchTask;
                searchTask.cancelSearch();
                SearchTask.SearchCallback callback = searchTask.callback;
                if (callback != null) {
                    callback.onSearchCancel();
                }
                LinearLayout linearLayout = activity.getBinding().refreshProgressBar;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.refreshProgressBar");
                ViewExtensionsKt.gone(linearLayout);
                break;
            }
            case 9: {
                final SearchActivity activity = (SearchActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().searchInput.setText("");
                break;
            }
            case 10: {
                final BookSourceActivity activity = (BookSourceActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BookNewSourceAdapter adapter3 = activity.adapter;
                Intrinsics.checkNotNull(adapter3);
                // The selection count is compared with the adapter's item count: equal takes the
                // toggle branch, and anything else selects all.
                int size = adapter3.getSelection().size();
                BookNewSourceAdapter adapter2 = activity.adapter;
                Intrinsics.checkNotNull(adapter2);
                if (size == adapter2.getItemCount()) {
                    // everything is selected: invert the selection
                    final BookNewSourceAdapter adapter4 = activity.adapter;
                    Intrinsics.checkNotNull(adapter4);
                    // Each source is toggled. When every source was selected the result is empty,
                    // so 3 of 3 selected becomes 0; a source not selected before would be added.
                    for (final BookSource source : adapter4.sources) {
                        if (adapter4.selected.contains(source)) {
                            adapter4.selected.remove(source);
                        } else {
                            adapter4.selected.add(source);
                        }
                    }
                    // In both branches the rows rebind first, then onSelectionChanged fires if a
                    // callback is set.
                    adapter4.notifyDataSetChanged();
                    BookNewSourceAdapter.Callback listener4 = adapter4.callback;
                    if (listener4 != null) {
                        listener4.onSelectionChanged();
                    }
                } else {
                    final BookNewSourceAdapter adapter5 = activity.adapter;
                    Intrinsics.checkNotNull(adapter5);
                    // Every source in sources is added to selected, whatever was selected before.
                    adapter5.selected.addAll(adapter5.sources);
                    adapter5.notifyDataSetChanged();
                    BookNewSourceAdapter.Callback listener5 = adapter5.callback;
                    if (listener5 != null) {
                        listener5.onSelectionChanged();
                    }
                }
                break;
            }
            case 11: {
                final ChapterListFragment activity = (ChapterListFragment) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The row at currentPosition is scrolled to the top edge with offset 0.
                activity.getLayoutManager().scrollToPositionWithOffset(activity.currentPosition, 0);
                break;
            }
            case 12: {
                final BackupConfigActivity activity = (BackupConfigActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // One checkbox per ignore key, in ignoreKeys order.
                final int length = BackupManager.ignoreConfig.ignoreKeys.length;
                final boolean[] checkedItems = new boolean[length];
                for (int index = 0; index < length; index++) {
                    final BackupPreferences prefs = BackupManager.ignoreConfig;
                    final Boolean value2 = (Boolean) prefs.getConfigMap().get(prefs.ignoreKeys[index]);
                    // A key missing from the config map counts as unchecked. With three keys and
                    // only the first mapped to true, the array is true, false, false.
                    checkedItems[index] = value2 == null ? false : value2.booleanValue();
                }
                // AutoSize is cancelled on the activity before the alert is built, as for the
                // share dialog.
                AutoSize.cancelAdapt(activity);
                // The alert's title is restore_ignore, its second argument is null, and
                // CheckedItemsDialog gets the array built above.
                DialogUtils.alert(activity, R.string.restore_ignore, null, new CheckedItemsDialog(checkedItems));
                break;
            }
            case 13: {
                // Kind 13 serves two targets, so the type is tested first. Without the test, a
                // SettingActivity would fail the DrainageActivity cast.
                if (target instanceof SettingActivity) {
                    // The settings' restore-defaults button.
                    new ActionClickListener(target, 13).onClick(v);
                    break;
                }
                // Any other target must be a DrainageActivity, which this click finishes.
                final DrainageActivity activity = (DrainageActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 14: {
                final SettingActivity activity = (SettingActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The stored shadow value is read on each click and seeds any new popup.
                final int shadow = AppSettings.getShadowValue();
                final SettingActivityCallback callback2 = new SettingActivityCallback(activity);
                final LinearLayout linearLayout2 = activity.getBinding().llShadow;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.llShadow");
                // A click builds a new popup with range 0 to 32, seeded with the stored shadow
                // value, unless the earlier popup in preferenceHelper is still shown.
                if (activity.preferenceHelper == null || !activity.preferenceHelper.isShowing()) {
                    activity.preferenceHelper = new NumberPopup(activity, 0, 32, shadow, callback2);
                }
                // A popup already showing is left alone, so a click while it is open does nothing.
                // Otherwise the popup drops down under llShadow.
                if (!activity.preferenceHelper.isShowing()) {
                    final PopupWindow preferenceHelper = activity.preferenceHelper;
                    Intrinsics.checkNotNull(preferenceHelper);
                    preferenceHelper.showAsDropDown(linearLayout2);
                    break;
                }
                break;
            }
            case 15: {
                final FenLeiChildActivity activity = (FenLeiChildActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // sortType and the tab style both switch to new before loading.
                activity.sortType = "new";
                activity.updateSortTabs("new");
                SubCategoryAdapter adapter6 = activity.adapter;
                if (adapter6 != null) {
                    adapter6.clearBooks();
                }
                // The list is cleared and page set to 0 before loadBooks is called, so loadBooks
                // sees page 0. A null adapter skips only the clearing.
                activity.page = 0;
                activity.loadBooks();
                break;
            }
            case 16: {
                final RankAllTypeCategoryFragment activity = (RankAllTypeCategoryFragment) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The tab style and the pager both move to index 0.
                activity.updateTabStyle(0);
                activity.getBinding().viewpager.setCurrentItem(0);
                break;
            }
            case 17: {
                final SelectActionBar activity = (SelectActionBar) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SelectActionBar.CallBack listener = activity.callBack;
                // With no callback set, the click does nothing.
                if (listener != null) {
                    listener.onMainAction();
                    break;
                }
                break;
            }
            case 18: {
                // The target must be a BottomDialog and is dismissed through the Dialog type.
                final Dialog target = (BottomDialog) this.target;
                target.dismiss();
                break;
            }
            // Reached for any kind other than 0 to 18. The popup is dismissed before its
            // callback's onItemClick runs.
            default: {
                // The target must be a RecommendPopup. Its callback is called without a null
                // check, so it must be set or onItemClick throws after the dismiss.
                final RecommendPopup popup = (RecommendPopup) target;
                popup.dismiss();
                popup.callback.onItemClick();
                break;
            }
        }
    }
}
