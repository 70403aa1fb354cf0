/*
 * Routes a click to one of twenty handlers, chosen by the integer fixed at construction, and runs
 * it on the stored target object. Each numbered case casts the target to the one screen, dialog or
 * widget type it expects. A mismatched pair therefore fails with a ClassCastException only when
 * the view is clicked. Case 9 is the only one that checks the target's type: it accepts either of
 * two. Any action outside 0 to 19, including negatives, falls to the default branch, which treats
 * the target as a HighlightView.
 */
package app.ui.listeners2;

import android.text.Editable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelKt;

import com.seldara.yedw.App;
import com.seldara.yedw.data.entities.Book;
import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.book.bookmark.AllBookmarkActivity;
import com.seldara.yedw.ui.book.bookmark.BookmarkAdapter;
import com.seldara.yedw.ui.book.info.BookInfoActivity;
import com.seldara.yedw.ui.book.info.BookInfoViewModel;
import com.seldara.yedw.ui.book.local.ImportBookActivity;
import com.seldara.yedw.ui.book.local.ImportBookAdapter;
import com.seldara.yedw.ui.book.read.FullBaseReadBookActivity;
import com.seldara.yedw.ui.book.read.ReadBookActivity;
import com.seldara.yedw.ui.book.read.ReadMenu;
import com.seldara.yedw.ui.book.read.SearchMenu;
import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog;
import com.seldara.yedw.ui.book.read.config.ClickActionConfigDialog;
import com.seldara.yedw.ui.book.read.config.ReadLightDialog;
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog;
import com.seldara.yedw.ui.book.search.SearchActivity;
import com.seldara.yedw.ui.book.source.manage.BookSourceActivity;
import com.seldara.yedw.ui.book.toc.ChapterListFragment;
import com.seldara.yedw.ui.config.BackupConfigActivity;
import com.seldara.yedw.ui.config.DirectLinkUploadConfig;
import com.seldara.yedw.ui.config.SettingActivity;
import app.listeners2.MenuClickListener;
import com.seldara.yedw.ui.main.fenlei.FenLeiChildActivity;
import com.seldara.yedw.ui.main.fenlei.RankAllTypeCategoryFragment;
import com.seldara.yedw.ui.main.fenlei.SubCategoryAdapter;
import com.seldara.yedw.ui.main.jingxuan.JingXuanFeMaleFragment;
import com.seldara.yedw.ui.widget.SelectActionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.skydoves.progressview.HighlightView;
import com.skydoves.progressview.OnProgressClickListener;
import com.umeng.analytics.MobclickAgent;

import app.ui.appbar.AppBarHelper;
import app.readconfig.ActionSelectedCallback;
import core.AppSettings;
import helper.PreferenceStore;
import core.ConfigStore;
import permission.PermissionUtils;
import app.ui.settings.FontScaleDialog;
import app.ui.settings.RecommendPopup;
import readmenu.ReadMenuCallback;
import app.ui.backup.FontScaleCallback;
import app.util3.FontItem;
import app.util3.PreferenceHelper;
import app.util3.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;

/** Click listener shared by several screens; {@link #action} selects the handler run on {@link #target}. */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. It must match the runtime type of target, since nothing
     * checks the pair when the handler is built.
     */
    public final int action;
    public final Object target;

    /**
     * The argument order is target then action. Neither value is validated here, so a wrong
     * pairing surfaces only on click.
     */
    public ViewClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AllBookmarkActivity activity = (AllBookmarkActivity) this.target;
                BookmarkAdapter adapter = activity.getAdapter();
                // The checked set is emptied and selection mode turned off before notifying the
                // adapter. The activity then reads the adapter's now false selectionMode, so its
                // UI leaves selection mode in step with the list.
                adapter.checkedBookmarks.clear();
                adapter.selectionMode = false;
                adapter.notifyDataSetChanged();
                activity.updateSelectionMode(activity.getAdapter().selectionMode);
                return;
            }
            case 1: {
                BookInfoActivity activity = (BookInfoActivity) this.target;
                App app = App.instance;
                MobclickAgent.onEvent(app, "INFO_REFRESH");
                ConfigStore.showMessage(activity, "正在刷新目录，请稍等…");
                // bookData can still be null, for example before the book has loaded. Then only
                // the analytics event and the message happen, and no chapter reload starts.
                Book value = activity.getViewModel().bookData.getValue();
                if (value != null) {
                    if (value.isLocalBook()) {
                        // A local book gets an empty tocUrl before its chapter list is reloaded in
                        // the view model's scope.
                        value.setTocUrl("");
                    }
                    BookInfoViewModel viewModel = activity.getViewModel();
                    viewModel.loadChapterList(value, false, ViewModelKt.getViewModelScope(viewModel), null);
                    return;
                }
                return;
            }
            case 2: {
                ImportBookActivity activity = (ImportBookActivity) this.target;
                // The flag is flipped first, and its new value decides the branch. With items
                // [folder A, b.txt already in bookFileNames, c.txt], turning it on adds only
                // c.txt's URI string; turning it off clears every selected URI.
                activity.selectAll = !activity.selectAll;
                ImportBookAdapter adapter = activity.getAdapter();
                if (activity.selectAll) {
                    for (FontItem fontItem : (ArrayList<FontItem>) adapter.items) {
                        if (!fontItem.isDirectory && !adapter.bookFileNames.contains(fontItem.name)) {
                            adapter.selectedUris.add(fontItem.uri.toString());
                        }
                    }
                } else {
                    adapter.selectedUris.clear();
                }
                adapter.notifyDataSetChanged();
                // The selection callback and the checked view both run after the adapter is
                // notified, so they see the updated selectedUris.
                adapter.callBack.onSelectionChanged();
                activity.updateCheckedView();
                return;
            }
            case 3: {
                ReadMenu menu = (ReadMenu) this.target;
                App app = App.instance;
                MobclickAgent.onEvent(app, "CATALOGUE_READ");
                // The menus are hidden through a callback that holds this menu, so any follow-up
                // work runs after the hide.
                menu.hideMenus(new ReadMenuCallback(menu));
                return;
            }
            case 4:
                SearchMenu.handleClick((SearchMenu) this.target);
                return;
            case 5: {
                BgTextConfigDialog dialog = (BgTextConfigDialog) this.target;
                // The dialog closes only when deleteDur returns true, after a TRUE is posted on
                // the "upConfig" channel. On false a toast is shown and the dialog stays open.
                // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss raises
                // once state has been saved.
                if (ReadBookConfig.INSTANCE.deleteDur()) {
                    Boolean bool = Boolean.TRUE;
                    LiveEventBus.get("upConfig").post(bool);
                    dialog.dismissAllowingStateLoss();
                    return;
                }
                ToastUtils.showFragmentToast(dialog, "数量已是最少,不能删除.");
                return;
            }
            case 6: {
                ClickActionConfigDialog dialog = (ClickActionConfigDialog) this.target;
                // The clicked view is passed into the callback, so the action picked in
                // selectAction can be applied to that view.
                dialog.selectAction(new ActionSelectedCallback(dialog, view));
                return;
            }
            case 7: {
                ReadLightDialog dialog = (ReadLightDialog) this.target;
                // Only shows a message; no setting is changed.
                ConfigStore.showMessage(dialog.getActivity(), "请先取消跟随系统");
                return;
            }
            case 8: {
                ReadSettingDialog dialog = (ReadSettingDialog) this.target;
                // The read mode is stored as the string "1" before updateSwitches runs, so the
                // switches show the new value. The config update is then posted, and the host
                // reading activity applies the config.
                AppSettings.setReadMode("1");
                dialog.updateSwitches();
                ReadBookActivity.postUpConfig();
                FullBaseReadBookActivity activity = dialog.readBookActivity();
                activity.applyConfig();
                return;
            }
            case 9: {
                // Action 9 serves two screens. A SettingActivity target is handed to
                // MenuClickListener with the same code; any other target must be a SearchActivity.
                if (this.target instanceof SettingActivity) {
                    // The settings' thread-count row.
                    new MenuClickListener(this.target, 9).onClick(view);
                    return;
                }
                SearchActivity activity = (SearchActivity) this.target;
                // An empty trimmed query falls back to the scrolling word list at its current
                // position. For example, a field holding "  " with list ["a", "b"] at pos 1
                // searches "b". If the list is empty, a toast is shown instead.
                if (kotlin.text.StringsKt.trim(activity.getBinding().etSearch.getText().toString()).toString().length() == 0) {
                    Collection textList = activity.getBinding().tvScrollWordsList.getTextList();
                    if (!textList.isEmpty()) {
                        Object keyword = activity.getBinding().tvScrollWordsList.getTextList().get(activity.getBinding().tvScrollWordsList.getPos());
                        activity.search((String) keyword);
                        return;
                    }
                    ToastUtils.showToast(activity, "请输入要搜索的书籍或作者");
                    return;
                }
                // A non-empty query is searched after trimming, so " dune " is searched as "dune".
                activity.search(kotlin.text.StringsKt.trim(activity.getBinding().etSearch.getText().toString()).toString());
                return;
            }
            case 10: {
                BookSourceActivity activity = (BookSourceActivity) this.target;
                App app = App.instance;
                MobclickAgent.onEvent(app, "SEARCH_SHUYUAN_CLICK");
                // Unlike the search screen, the source filter gets the field text untrimmed, with
                // null as the second argument.
                activity.upBookSource(activity.getBinding().etSearch.getText().toString(), null);
                return;
            }
            case 11: {
                ChapterListFragment fragment = (ChapterListFragment) this.target;
                // Without this guard, an empty list would ask for position -1. With 120 items, it
                // scrolls to index 119 with offset 0, aligning the last chapter to the top.
                if (fragment.getAdapter().getItemCount() > 0) {
                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getAdapter().getItemCount() - 1, 0);
                }
                return;
            }
            case 12: {
                BackupConfigActivity activity = (BackupConfigActivity) this.target;
                // The backup path picker is started through the activity's own result launcher, so
                // its result returns to that activity.
                PermissionUtils.launch(activity.backupPathLauncher);
                return;
            }
            case 13: {
                DirectLinkUploadConfig dialog = (DirectLinkUploadConfig) this.target;
                Editable text = dialog.getBinding().editUploadUrl.getText();
                // A null Editable becomes a null string, which the checks below reject the same
                // way as blank text.
                String uploadUrl = text != null ? text.toString() : null;
                Editable text2 = dialog.getBinding().editDownloadUrlRule.getText();
                String downloadUrlRule = text2 != null ? text2.toString() : null;
                Editable text3 = dialog.getBinding().editSummary.getText();
                String summary = text3 != null ? text3.toString() : null;
                // The upload URL and the download URL rule are both required. Either is rejected
                // when null or when it is blank, and the dialog then stays open.
                if (uploadUrl == null || kotlin.text.StringsKt.isBlank(uploadUrl)) {
                    ToastUtils.showFragmentToast(dialog, "上传Url不能为空");
                    return;
                } else if (downloadUrlRule == null || kotlin.text.StringsKt.isBlank(downloadUrlRule)) {
                    ToastUtils.showFragmentToast(dialog, "下载Url规则不能为空");
                    return;
                } else {
                    PreferenceStore.putString("directLinkUploadUrl", uploadUrl);
                    PreferenceStore.putString("directLinkDownloadUrlRule", downloadUrlRule);
                    // Text from a non-null Editable is stored even when empty. The key is removed
                    // only when the summary field had no Editable at all.
                    if (summary != null) {
                        PreferenceStore.putString("directSummary", summary);
                    } else {
                        PreferenceStore.remove("directSummary");
                    }
                    dialog.dismiss();
                    return;
                }
            }
            case 14: {
                SettingActivity activity = (SettingActivity) this.target;
                int fontScale = PreferenceHelper.getPrefInt(activity, 0, "fontScale");
                // Unless one is already showing, a new FontScaleDialog is built from the stored
                // fontScale, which defaults to 0. It replaces dialogHelper before being shown under
                // fontScaleAnchor.
                FontScaleCallback fontScaleCallback = new FontScaleCallback(activity);
                // The callback above is built even on this early return; a dialog already showing
                // is left as it is.
                if (activity.dialogHelper != null && activity.dialogHelper.isShowing()) {
                    return;
                }
                FontScaleDialog fontScaleDialog = new FontScaleDialog(activity, fontScale, fontScaleCallback);
                activity.dialogHelper = fontScaleDialog;
                PopupWindow popupWindow = activity.dialogHelper;
                popupWindow.showAsDropDown(activity.getBinding().fontScaleAnchor);
                return;
            }
            case 15: {
                FenLeiChildActivity activity = (FenLeiChildActivity) this.target;
                // The sort is set to "hot" and the tabs updated before the list is cleared and the
                // page reset to 0. loadBooks then fetches the first page under the new sort. The
                // adapter may still be null, so clearing is skipped in that case.
                activity.sortType = "hot";
                activity.updateSortTabs("hot");
                SubCategoryAdapter subCategoryAdapter = activity.adapter;
                if (subCategoryAdapter != null) {
                    subCategoryAdapter.clearBooks();
                }
                activity.page = 0;
                activity.loadBooks();
                return;
            }
            case 16: {
                RankAllTypeCategoryFragment fragment = (RankAllTypeCategoryFragment) this.target;
                // The tab style and the pager are both set to index 3, so the highlighted tab
                // matches the page shown.
                fragment.updateTabStyle(3);
                fragment.getBinding().viewpager.setCurrentItem(3);
                return;
            }
            case 17: {
                JingXuanFeMaleFragment fragment = (JingXuanFeMaleFragment) this.target;
                // The book list jumps to its first item, and the app bar is animated back to the
                // top, so the whole header shows again.
                fragment.getBinding().rfRvSearchBooks.scrollToPosition(0);
                AppBarHelper.animateToTop(fragment.getBinding().appbarLayout);
                return;
            }
            case 18: {
                SelectActionBar bar = (SelectActionBar) this.target;
                SelectActionBar.CallBack callBack = bar.callBack;
                // A bar with no callback ignores the click.
                if (callBack != null) {
                    callBack.onMainAction();
                    return;
                }
                return;
            }
            case 19: {
                RecommendPopup popup = (RecommendPopup) this.target;
                // The popup is dismissed before onSystemClick runs.
                popup.dismiss();
                popup.callback.onSystemClick();
                return;
            }
            default: {
                // The branch for any action not in 0 to 19 flips the highlight and reports the new
                // state. For example, false becomes true, and the listener, if set, receives true.
                HighlightView highlightView = (HighlightView) this.target;
                highlightView.setHighlighting(!highlightView.getHighlighting());
                OnProgressClickListener onProgressClickListener = highlightView.getOnProgressClickListener();
                if (onProgressClickListener != null) {
                    onProgressClickListener.onClickProgress(highlightView.getHighlighting());
                    return;
                }
                return;
            }
        }
    }
}
