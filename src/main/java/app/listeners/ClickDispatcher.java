/*
 * Routes a view click to one of twenty-two actions: the constructor stores a target object and an
 * integer code, and onClick switches on the code, casts the target to the screen, dialog, fragment
 * or popup type that code expects, and runs that object's action. Actions include closing screens,
 * switching tabs, logging analytics events, resetting reading settings to a preset, disabling book
 * sources, saving a replace rule in the background and toggling a camera torch. Both fields are
 * final, so one instance performs the same action on every click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.recyclerview.widget.RecyclerView;

import com.seldara.yedw.App;
import com.seldara.yedw.base.BaseViewModel;
import com.seldara.yedw.data.entities.Book;
import com.seldara.yedw.data.entities.BookSource;
import com.seldara.yedw.data.entities.ReplaceRule;
import com.seldara.yedw.databinding.ActivityReplaceEditBinding;
import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.adapter.BookNewSourceAdapter;
import com.seldara.yedw.ui.association.ImportReplaceRuleDialog;
import com.seldara.yedw.ui.book.changesource.ChangeChapterSourceDialog;
import com.seldara.yedw.ui.book.info.BookInfoActivity;
import com.seldara.yedw.ui.book.read.FullBaseReadBookActivity;
import com.seldara.yedw.ui.book.read.ReadBookActivity;
import com.seldara.yedw.ui.book.read.ReadMenu;
import com.seldara.yedw.ui.book.read.config.ReadProgressDialog;
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog;
import com.seldara.yedw.ui.book.read.config.SpeakEngineDialog;
import com.seldara.yedw.ui.book.search.ResultActivity;
import com.seldara.yedw.ui.book.search.SearchActivity;
import com.seldara.yedw.ui.book.source.manage.BookSourceActivity;
import com.seldara.yedw.ui.book.source.manage.BookSourceViewModel;
import com.seldara.yedw.ui.book.toc.TocActivity;
import com.seldara.yedw.ui.config.BackupConfigActivity;
import com.seldara.yedw.ui.config.DrainageActivity;
import com.seldara.yedw.ui.config.UpgradeActivity;
import com.seldara.yedw.ui.main.MainActivity;
import com.seldara.yedw.ui.main.fenlei.FenLeiChildActivity;
import com.seldara.yedw.ui.main.fenlei.SubCategoryAdapter;
import com.seldara.yedw.ui.main.my.MyFragment;
import com.seldara.yedw.ui.replace.ReplaceRuleActivity;
import com.seldara.yedw.ui.replace.edit.ReplaceEditActivity;
import com.seldara.yedw.ui.replace.edit.ReplaceEditViewModel;
import com.dongnan.novel.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.zxing.CaptureFragment;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;

import core.ConfigStore;
import coroutine.AppScope;
import com.seldara.yedw.model.AppConfig;
import b2.ReadAloud;
import app.search.SearchSelectListener2;
import core.AppSettings;
import app.ui.backup.BackupErrorAction;
import app.ui.backup.BackupSuspendAction;
import app.ui.dialog.PopupDialog;
import app.ui.dialog.SearchGroupDialog;
import app.ui.menu.ReadMenuCallback3;
import app.ui.replace.ReplaceEditCallback;
import app.ui.replace.SaveReplaceRuleAction;
import app.ui.replace.SaveReplaceRuleErrorAction;
import app.ui.settings.ToolbarMenuPopup;
import app.util3.PreferenceHelper;
import app.util3.ToastUtils;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Objects;

// One listener shared by many screens; actionType selects which handler runs on target.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 20 have their own cases, and any other value,
     * negatives included, falls through to the camera torch toggle.
     */
    public final int actionType;
    /**
     * Must be an instance of the type that the matching case casts to, or the cast in onClick
     * throws ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Arguments come target first, then code, the reverse of the field order above.
     */
    public ClickDispatcher(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.actionType;
        // Starts false and is set only in the default branch, when the camera reports a torch
        // state of 1. Its inverse becomes the new torch setting.
        boolean torchOn = false;
        switch (i) {
            case 0:
                ImportReplaceRuleDialog importReplaceRuleDialog = (ImportReplaceRuleDialog) this.target;
                // Dismissing with state loss allowed means no exception is thrown if the click
                // arrives after the host has saved its instance state.
                importReplaceRuleDialog.dismissAllowingStateLoss();
                return;
            case 1:
                ChangeChapterSourceDialog changeChapterSourceDialog = (ChangeChapterSourceDialog) this.target;
                changeChapterSourceDialog.getBinding().toolBar.setTitle("");
                changeChapterSourceDialog.getBinding().toolBar.setSubtitle("");
                return;
            case 2:
                BookInfoActivity bookInfoActivity = (BookInfoActivity) this.target;
                App app = App.instance;
                // This and the other analytics branches throw NullPointerException if the
                // application singleton is not set, before any event is logged.
                Objects.requireNonNull(app);
                MobclickAgent.onEvent(app, "INFO_LISTEN");
                // If the book has not loaded into the view model's live data yet, the click only
                // logs the event.
                Book value = bookInfoActivity.getViewModel().bookData.getValue();
                if (value != null) {
                    bookInfoActivity.readBook(value, true);
                    return;
                }
                return;
            case 3:
                ReadMenu readMenu = (ReadMenu) this.target;
                // The menus are hidden first, and the follow-up is handed to ReadMenuCallback3,
                // which receives this menu.
                readMenu.hideMenus(new ReadMenuCallback3(readMenu));
                return;
            case 4:
                ReadProgressDialog readProgressDialog = (ReadProgressDialog) this.target;
                App app2 = App.instance;
                Objects.requireNonNull(app2);
                MobclickAgent.onEvent(app2, "NEXT_CHAPTER_READ");
                // The shared reading position moves forward first, then the seek bar is refreshed
                // so it matches the new chapter.
                AppConfig.INSTANCE.moveToNextChapter(true);
                readProgressDialog.updateProgressSeekBar();
                return;
            case 5:
                ReadSettingDialog readStyleDialog = (ReadSettingDialog) this.target;
                // Resets reading preferences to a fixed preset: volume-key paging off, page
                // animation 2, the three left tap zones and top centre set to action 2, the three
                // right zones and bottom centre set to action 1, style 0, read mode "1", text size
                // 18, line spacing 16, horizontal padding 30, vertical padding 6 and paragraph
                // spacing 12.
                ConfigStore.putBoolean(readStyleDialog, "volumeKeyPage", false);
                ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
                readBookConfig.setPageAnim(2);
                ConfigStore.putInt(2, readStyleDialog, "clickActionTopLeft");
                ConfigStore.putInt(2, readStyleDialog, "clickActionMiddleLeft");
                ConfigStore.putInt(2, readStyleDialog, "clickActionBottomLeft");
                ConfigStore.putInt(2, readStyleDialog, "clickActionTopCenter");
                ConfigStore.putInt(1, readStyleDialog, "clickActionTopRight");
                ConfigStore.putInt(1, readStyleDialog, "clickActionMiddleRight");
                ConfigStore.putInt(1, readStyleDialog, "clickActionBottomRight");
                ConfigStore.putInt(1, readStyleDialog, "clickActionBottomCenter");
                readStyleDialog.switchStyle(0);
                AppSettings.setReadMode("1");
                readBookConfig.setTextSize(18);
                readBookConfig.setLineSpacingExtra(16);
                readBookConfig.setPaddingLeft(30);
                readBookConfig.setPaddingRight(30);
                readBookConfig.setPaddingTop(6);
                readBookConfig.setPaddingBottom(6);
                readBookConfig.setParagraphSpacing(12);
                // The switch is read back from storage rather than set to false directly, so it
                // shows whatever the store now holds.
                readStyleDialog.getBinding().sbVolume.setChecked(ConfigStore.getBoolean(readStyleDialog, "volumeKeyPage", false));
                // Each refresh call redraws one group of controls from the values just written.
                // They run after every write, so no control shows a stale value.
                readStyleDialog.upPageAnimView();
                readStyleDialog.upTextSizeView();
                readStyleDialog.upPaddingView();
                readStyleDialog.updateParagraphSpacing();
                readStyleDialog.upClickActionView();
                // Posts TRUE on the upConfig event, then asks the reading activity to re-apply its
                // configuration.
                LiveEventBus.get("upConfig").post(Boolean.TRUE);
                // Here and at the next lookup, a missing reading activity throws
                // NullPointerException, so the reset expects to run while that activity exists.
                // The page-animation update below tolerates null.
                Objects.requireNonNull(readStyleDialog.readBookActivity());
                ReadBookActivity.postUpConfig();
                FullBaseReadBookActivity readActivity = readStyleDialog.readBookActivity();
                Objects.requireNonNull(readActivity);
                readActivity.upLayout();
                ReadBookActivity currentActivity = readStyleDialog.readBookActivity();
                if (currentActivity != null) {
                    currentActivity.upPageAnim();
                }
                // Content is reloaded after the layout and page animation have been updated, and
                // the whole mode list is then redrawn.
                AppConfig.INSTANCE.loadContent(false, null);
                RecyclerView.Adapter adapter = readStyleDialog.modeAdapter;
                adapter.notifyDataSetChanged();
                return;
            case 6:
                SpeakEngineDialog speakEngineDialog = (SpeakEngineDialog) this.target;
                // With no current book the engine choice is not stored anywhere, but the engine
                // config is still saved and the read-aloud class refreshed before the dialog
                // closes.
                Book book = AppConfig.book;
                if (book != null) {
                    book.setTtsEngine(speakEngineDialog.selectedEngine);
                }
                speakEngineDialog.engineConfig.save();
                ReadAloud.INSTANCE.upReadAloudClass();
                speakEngineDialog.dismissAllowingStateLoss();
                return;
            case 7:
                ResultActivity resultActivity = (ResultActivity) this.target;
                resultActivity.finish();
                return;
            case 8:
                SearchActivity searchActivity = (SearchActivity) this.target;
                App app3 = App.instance;
                Objects.requireNonNull(app3);
                MobclickAgent.onEvent(app3, "SEARCH_SOURCE");
                // The dialog receives the activity's groups, its group-to-sources map and the
                // stored searchGroup preference string, which is null when it was never set.
                SearchGroupDialog searchGroupDialog = new SearchGroupDialog(searchActivity, searchActivity.searchGroups, searchActivity.groupSourcesMap, PreferenceHelper.getPrefString(searchActivity, "searchGroup", null));
                // Selection is handled by SearchSelectListener2 with code 0, the activity and this
                // dialog.
                searchGroupDialog.setOnSelectListener(new SearchSelectListener2(0, searchActivity, searchGroupDialog));
                searchGroupDialog.show();
                return;
            case 9:
                BookSourceActivity bookSourceActivity = (BookSourceActivity) this.target;
                BookNewSourceAdapter bookNewSourceAdapter = bookSourceActivity.adapter;
                // Throws NullPointerException if the adapter has not been created yet.
                Objects.requireNonNull(bookNewSourceAdapter);
                // Each source in the adapter list is disabled and persisted separately through the
                // view model, so a list of five sources makes five update calls.
                for (BookSource source : bookNewSourceAdapter.sources) {
                    source.setEnabled(false);
                    bookSourceActivity.getViewModel().update(source);
                }
                return;
            case 10:
                TocActivity tocActivity = (TocActivity) this.target;
                tocActivity.finish();
                return;
            case 11:
                BackupConfigActivity backupConfigActivity = (BackupConfigActivity) this.target;
                App app4 = App.instance;
                Objects.requireNonNull(app4);
                MobclickAgent.onEvent(app4, "MY_DATA_RESUME_CLICK");
                // Runs BackupSuspendAction as an asynchronous task in AppScope.DEFAULT on the main
                // dispatcher. The error handler is attached only after the task has been created.
                AppScope backupTask = AppScope.Companion.async(AppScope.DEFAULT, Dispatchers.getMain(), new BackupSuspendAction(backupConfigActivity));
                BackupErrorAction backupErrorAction = new BackupErrorAction(backupConfigActivity);
                backupTask.setError(new AppScope.Callback<>(null, backupErrorAction));
                return;
            case 12:
                DrainageActivity drainageActivity = (DrainageActivity) this.target;
                drainageActivity.finish();
                return;
            case 13:
                UpgradeActivity upgradeActivity = (UpgradeActivity) this.target;
                // The download is cancelled before the screen finishes, so leaving the screen does
                // not leave it running.
                Beta.cancelDownload();
                upgradeActivity.finish();
                return;
            case 14:
                MainActivity mainActivity = (MainActivity) this.target;
                // Both the tab state and the pager move to index 1. Updating only one would leave
                // them showing different pages.
                mainActivity.switchTab(1);
                mainActivity.getBinding().mainContent.tabVpMain.setCurrentItem(1);
                return;
            case 15:
                FenLeiChildActivity fenLeiChildActivity = (FenLeiChildActivity) this.target;
                // Switching to reputation sort restarts paging: the current list is cleared if the
                // adapter exists, page returns to 0, and loadBooks fetches from the beginning
                // under the new sort.
                fenLeiChildActivity.sortType = "reputation";
                fenLeiChildActivity.updateSortTabs("reputation");
                SubCategoryAdapter subCategoryAdapter = fenLeiChildActivity.adapter;
                if (subCategoryAdapter != null) {
                    subCategoryAdapter.clearBooks();
                }
                fenLeiChildActivity.page = 0;
                fenLeiChildActivity.loadBooks();
                return;
            case 16:
                MyFragment myFragment = (MyFragment) this.target;
                App app5 = App.instance;
                Objects.requireNonNull(app5);
                MobclickAgent.onEvent(app5, "MY_SHUYUAN_MANAGEMENT_CLICK");
                // Opens book source management using the fragment's context. requireContext throws
                // IllegalStateException if the fragment is not attached.
                myFragment.startActivity(new Intent(myFragment.requireContext(), BookSourceActivity.class));
                return;
            case 17:
                ReplaceRuleActivity replaceRuleActivity = (ReplaceRuleActivity) this.target;
                // In select mode the click is ignored. Otherwise the tab styles and the pager both
                // move to index 1.
                if (!replaceRuleActivity.selectMode) {
                    replaceRuleActivity.updateTabStyles(1);
                    replaceRuleActivity.getBinding().tabVpMain.setCurrentItem(1);
                    return;
                }
                return;
            case 18:
                ReplaceEditActivity replaceEditActivity = (ReplaceEditActivity) this.target;
                ActivityReplaceEditBinding binding = replaceEditActivity.getBinding();
                // Edits the rule held by the view model, or a fresh rule if none is loaded,
                // copying the pattern, replacement and scope from the three text fields.
                ReplaceRule replaceRule = ((ReplaceEditViewModel) replaceEditActivity.viewModelDelegate.getValue()).replaceRule;
                if (replaceRule == null) {
                    replaceRule = new ReplaceRule();
                }
                replaceRule.setPattern(binding.etPattern.getText().toString());
                replaceRule.setReplacement(binding.etReplacement.getText().toString());
                replaceRule.setScope(binding.etScope.getText().toString());
                // An invalid rule shows a toast and returns before any save starts, though the
                // view model's rule already holds the edited text.
                if (!replaceRule.isValid()) {
                    ToastUtils.show(replaceEditActivity, R.string.replace_rule_invalid);
                    return;
                }
                ReplaceEditViewModel viewModel = (ReplaceEditViewModel) replaceEditActivity.viewModelDelegate.getValue();
                ReplaceEditCallback replaceEditCallback = new ReplaceEditCallback(replaceEditActivity);
                // Saves in the background through the view model's execute with
                // SaveReplaceRuleAction. Failures go to SaveReplaceRuleErrorAction, which wraps a
                // ReplaceEditCallback for this activity.
                AppScope saveTask = BaseViewModel.execute(viewModel, null, null, new SaveReplaceRuleAction(replaceRule), 3);
                SaveReplaceRuleErrorAction saveReplaceRuleErrorAction = new SaveReplaceRuleErrorAction(replaceEditCallback);
                saveTask.setError(new AppScope.Callback<>(null, saveReplaceRuleErrorAction));
                return;
            case 19:
                PopupDialog popupDialog = (PopupDialog) this.target;
                // The flag is set before close, so it is already true by the time close runs.
                popupDialog.confirmed = true;
                popupDialog.close();
                return;
            case 20:
                ToolbarMenuPopup toolbarMenuPopup = (ToolbarMenuPopup) this.target;
                // The popup is dismissed before onFemale runs on its callback.
                toolbarMenuPopup.dismiss();
                toolbarMenuPopup.callback.onFemale();
                return;
            default:
                CaptureFragment captureFragment = (CaptureFragment) this.target;
                com.king.zxing.b_2 cameraScan = captureFragment.d;
                // If captureFragment.d is null, the click does nothing.
                if (cameraScan != null) {
                    Camera camera = cameraScan.f;
                    // A null camera leaves torchOn false, so the click then tries to turn the
                    // torch on.
                    if (camera != null && camera.getCameraInfo().getTorchState().getValue().intValue() == 1) {
                        torchOn = true;
                    }
                    com.king.zxing.b_2 currentScan = captureFragment.d;
                    boolean enable = !torchOn;
                    Camera currentCamera = currentScan.f;
                    // The torch is switched only on a camera with a flash unit, and the view below
                    // is marked selected only when the torch was actually turned on.
                    if (currentCamera != null && currentCamera.getCameraInfo().hasFlashUnit()) {
                        currentScan.f.getCameraControl().enableTorch(enable);
                    }
                    // A null view only skips the selected-state update. Any torch change made
                    // above still applies.
                    View view = captureFragment.c;
                    if (view != null) {
                        view.setSelected(enable && currentCamera != null && currentCamera.getCameraInfo().hasFlashUnit());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
