/*
 * Dispatches clicks for many unrelated screens through one listener type: action picks the
 * handler, and target is cast to the object that handler needs, so a wrong pairing throws
 * ClassCastException on click. Most cases call straight into the target to close a dialog, switch
 * a tab or open a screen, and several log an analytics event first. Cases 9 and 17 work as a pair:
 * case 9 opens the thread count dialog with a SwitchListener, and case 17, with that dialog as
 * target, casts the listener back to save the choice and refresh the settings screen.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.documentfile.provider.DocumentFile;

import com.seldara.yedw.model.AppConfig;

import com.seldara.yedw.App;
import com.seldara.yedw.data.entities.Book;
import com.seldara.yedw.data.entities.BookSource;
import com.seldara.yedw.ui.adapter.BookNewSourceAdapter;
import com.seldara.yedw.ui.book.bookmark.AllBookmarkActivity;
import com.seldara.yedw.ui.book.group.GroupEditDialog;
import com.seldara.yedw.ui.book.info.BookInfoActivity;
import com.seldara.yedw.ui.book.read.FullBaseReadBookActivity;
import com.seldara.yedw.ui.book.read.ReadBookActivity;
import com.seldara.yedw.ui.book.read.ReadMenu;
import com.seldara.yedw.ui.book.read.SearchMenu;
import com.seldara.yedw.ui.book.read.config.ReadProgressDialog;
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog;
import com.seldara.yedw.ui.book.search.SearchActivity;
import com.seldara.yedw.ui.book.source.manage.BookSourceActivity;
import com.seldara.yedw.ui.book.source.manage.BookSourceViewModel;
import com.seldara.yedw.ui.config.BackupConfigActivity;
import com.seldara.yedw.ui.config.SettingActivity;
import com.seldara.yedw.ui.config.UpgradeActivity;
import com.seldara.yedw.ui.main.MainActivity;
import com.seldara.yedw.ui.main.fenlei.FenLeiChildActivity;
import com.seldara.yedw.ui.main.fenlei.SubCategoryAdapter;
import com.seldara.yedw.ui.main.my.MyFragment;
import com.seldara.yedw.ui.replace.ReplaceRuleActivity;
import com.seldara.yedw.ui.replace.edit.ReplaceEditActivity;
import com.dongnan.novel.R;
import com.king.zxing.CaptureActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadTask;
import com.umeng.analytics.MobclickAgent;

import app.callback.SwitchListener;
import coroutine.AppScope;
import permission.PermissionUtils;
import permission.PermissionRequest;
import app.search.SearchSelectListener;
import core.AppSettings;
import app.ui.backup.BackupActivityErrorHandler;
import app.ui.backup.BackupRunner;
import app.ui.backup.BackupSuccessHandler;
import app.ui.backup.PermissionGrantListener;
import app.ui.backup.UpgradeDialogListener;
import app.ui.dialog.BottomDialog;
import app.ui.dialog.PopupDialog;
import app.ui.menu.ReadMenuCallback2;
import app.ui.settings.ToolbarMenuPopup;
import app.util3.HarmonyOsDetector;
import app.util3.PreferenceHelper;
import app.util3.TextNormalizer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Click handlers shared by several screens; {@code action} selects which one runs on {@code target}.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MenuClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onClick(View v) {
        switch (action) {
            case 0: { // close the group edit dialog
                GroupEditDialog this$0 = (GroupEditDialog) target;
                this$0.dismiss();
                break;
            }
            case 1: { // book info: open the current book
                BookInfoActivity this$0 = (BookInfoActivity) target;
                // The book comes from the view model's LiveData, whose value is null until it is
                // set, so an early click does nothing.
                Book book = this$0.getViewModel().bookData.getValue();
                if (book != null) {
                    this$0.readBook(book, false);
                }
                break;
            }
            case 2: { // read menu
                ReadMenu this$0 = (ReadMenu) target;
                // The read menu hides with a ReadMenuCallback2 bound to it, while the search menu
                // in case 3 hides with no callback.
                this$0.hideMenus(new ReadMenuCallback2(this$0));
                break;
            }
            case 3: { // search menu
                SearchMenu this$0 = (SearchMenu) target;
                this$0.hideMenus(null);
                break;
            }
            case 4: { // read progress: previous chapter
                ReadProgressDialog this$0 = (ReadProgressDialog) target;
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "LAST_CHAPTER_READ");
                // The chapter moves first so that updateProgressSeekBar then reflects the new
                // chapter.
                AppConfig.INSTANCE.moveToPrevChapter(true, false);
                this$0.updateProgressSeekBar();
                break;
            }
            case 5: { // read style: pick style "3" and apply it
                ReadSettingDialog this$0 = (ReadSettingDialog) target;
                AppSettings appSettings = AppSettings.INSTANCE;
                // The mode is stored before updateSwitches so the switches show it, and
                // postUpConfig and refreshReadStyle then push it to the reading screen. The null
                // check throws if the dialog has no reading activity, before the static
                // postUpConfig runs.
                AppSettings.setReadMode("3");
                this$0.updateSwitches();
                Intrinsics.checkNotNull(this$0.readBookActivity());
                ReadBookActivity.postUpConfig();
                FullBaseReadBookActivity activity = this$0.readBookActivity();
                Intrinsics.checkNotNull(activity);
                activity.refreshReadStyle();
                break;
            }
            case 6: { // search type selection
                SearchActivity this$0 = (SearchActivity) target;
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "SEARCH_TYPE");
                // The popup opens on the saved precisionSearch flag, false by default, and
                // SearchSelectListener handles the choice.
                boolean precisionSearch = PreferenceHelper.getPrefBoolean(this$0, "precisionSearch", false);
                PopupDialog popupDialog = new PopupDialog(this$0, precisionSearch);
                popupDialog.setOnSelectListener(new SearchSelectListener(this$0, popupDialog));
                popupDialog.show();
                break;
            }
            case 7: { // enable all selected book sources
                BookSourceActivity this$0 = (BookSourceActivity) target;
                BookNewSourceAdapter bookNewSourceAdapter = this$0.adapter;
                Intrinsics.checkNotNull(bookNewSourceAdapter);
                // Each selected source is enabled and saved through the view model one at a time;
                // an empty selection changes nothing.
                for (BookSource bookSource : (ArrayList<BookSource>) bookNewSourceAdapter.getSelection()) {
                    bookSource.setEnabled(true);
                    this$0.getViewModel().update(bookSource);
                }
                break;
            }
            case 8: { // back up data to the saved folder, or ask for one
                BackupConfigActivity this$0 = (BackupConfigActivity) target;
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "MY_DATA_BACKUP_CLICK");
                AppSettings appSettings = AppSettings.INSTANCE;
                App prefApp = App.instance;
                Intrinsics.checkNotNull(prefApp);
                // Three paths follow from the saved backupUri: null or empty opens the folder
                // picker, a content URI is checked and backed up to, and any other string is
                // treated as a path that needs storage permission.
                String backupUri = PreferenceHelper.getPrefString(prefApp, "backupUri", null);
                boolean isEmpty = backupUri == null || backupUri.length() == 0;
                if (isEmpty) {
                    PermissionUtils.openDirPicker(this$0.backupPathLauncher);
                } else if (TextNormalizer.isContentScheme(backupUri)) {
                    DocumentFile fromTreeUri = DocumentFile.fromTreeUri(this$0, Uri.parse(backupUri));
                    // A tree URI that can't be resolved or can't be written sends the user back to
                    // the picker.
                    if (fromTreeUri != null && fromTreeUri.canWrite()) {
                        kotlinx.coroutines.CoroutineScope defaultScope = AppScope.DEFAULT;
                        BackupRunner runner = new BackupRunner(this$0, backupUri);
                        // The backup runs on the IO dispatcher in AppScope.DEFAULT, and its
                        // success and error callbacks are attached after the task has been
                        // started.
                        AppScope coroutine = AppScope.Companion.async(defaultScope, kotlinx.coroutines.Dispatchers.getIO(), runner);
                        BackupSuccessHandler successHandler = new BackupSuccessHandler();
                        coroutine.setSuccess(new AppScope.Callback<>(null, successHandler));
                        BackupActivityErrorHandler errorHandler = new BackupActivityErrorHandler(this$0);
                        coroutine.setError(new AppScope.Callback<>(null, errorHandler));
                    } else {
                        PermissionUtils.openDirPicker(this$0.backupPathLauncher);
                    }
                } else {
                    PermissionRequest request = new PermissionRequest(this$0);
                    // Arrays.copyOf takes the first two entries of STORAGE_PERMISSIONS; once they
                    // are granted, PermissionGrantListener gets the saved path and the activity.
                    request.addPermissions(Arrays.copyOf(PermissionUtils.STORAGE_PERMISSIONS, 2));
                    request.config.rationaleRes = R.string.tip_perm_request_storage;
                    request.onGranted(new PermissionGrantListener(backupUri, this$0));
                    request.start();
                }
                break;
            }
            case 9: { // thread count selection
                SettingActivity this$0 = (SettingActivity) target;
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "CURRENT_THREADS_NUMBER");
                AppSettings appSettings = AppSettings.INSTANCE;
                // The dialog opens on the current thread count, and the SwitchListener created
                // here, with code 2, is what case 17 later casts back.
                int threadCount = AppSettings.getThreadCount();
                BottomDialog bottomDialog = new BottomDialog(this$0, threadCount);
                bottomDialog.setOnSelectListener(new SwitchListener(2, this$0, bottomDialog));
                bottomDialog.show();
                break;
            }
            case 10: { // start the upgrade download; HarmonyOS may block installs in pure mode
                UpgradeActivity this$0 = (UpgradeActivity) target;
                // On HarmonyOS the pure_mode_state secure setting is read, with 0 when absent: 0
                // shows the confirm dialog instead of downloading, any other value downloads, and
                // a failed read leaves canInstall true so the download goes ahead.
                if (HarmonyOsDetector.isHarmonyOs()) {
                    boolean canInstall = true;
                    if (HarmonyOsDetector.isHarmonyOs()) {
                        try {
                            canInstall = Settings.Secure.getInt(this$0.getContentResolver(), "pure_mode_state", 0) != 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (!canInstall) {
                        this$0.showConfirmDialog("由于您是鸿蒙系统，需关闭纯净模式后才能安装新版本。请前往设置路径“设置>>系统和更新>>纯净模式”中关闭。", "取消", "前往", new UpgradeDialogListener(this$0));
                    } else {
                        // Both download paths hand the DownloadTask from Beta.startDownload to
                        // trackDownload.
                        DownloadTask task = Beta.startDownload();
                        this$0.trackDownload(task);
                    }
                } else {
                    DownloadTask task = Beta.startDownload();
                    this$0.trackDownload(task);
                }
                break;
            }
            case 11: { // main: first tab
                MainActivity this$0 = (MainActivity) target;
                // The tab state and the pager are both set to 0 so they stay in step.
                this$0.switchTab(0);
                this$0.getBinding().mainContent.tabVpMain.setCurrentItem(0);
                break;
            }
            case 12: { // category list: sort by "over" and reload from the first page
                // The same action code also serves the settings screen, told apart by the target's
                // type, so this check must stay ahead of the cast to FenLeiChildActivity.
                if (target instanceof SettingActivity) {
                    // The settings' back button.
                    ((SettingActivity) target).finish();
                    break;
                }
                FenLeiChildActivity this$0 = (FenLeiChildActivity) target;
                // Changing the sort clears the loaded books and resets page to 0 before loadBooks,
                // so results for the new sort start on an empty list from the first page.
                this$0.sortType = "over";
                this$0.updateSortTabs("over");
                SubCategoryAdapter subCategoryAdapter = this$0.adapter;
                if (subCategoryAdapter != null) {
                    subCategoryAdapter.clearBooks();
                }
                this$0.page = 0;
                this$0.loadBooks();
                break;
            }
            case 13: { // open all bookmarks
                MyFragment this$0 = (MyFragment) target;
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "MY_ALL_BOOKMARK_CLICK");
                Context context = this$0.requireContext();
                this$0.startActivity(new Intent(context, AllBookmarkActivity.class));
                break;
            }
            case 14: { // replace rules: first tab unless in select mode
                ReplaceRuleActivity this$0 = (ReplaceRuleActivity) target;
                // In select mode the tab click is ignored, and tab and pager stay where they are.
                if (!this$0.selectMode) {
                    this$0.updateTabStyles(0);
                    this$0.getBinding().tabVpMain.setCurrentItem(0);
                }
                break;
            }
            case 15: { // close the replace rule editor
                ReplaceEditActivity this$0 = (ReplaceEditActivity) target;
                this$0.finish();
                break;
            }
            case 16: { // title bar: forward the click
                Function1 function = (Function1) target;
                // The target is a Kotlin function of one argument that receives the clicked view;
                // its result is ignored.
                function.invoke(v);
                break;
            }
            case 17: { // thread count chosen: save it and update the settings screen
                BottomDialog this$0 = (BottomDialog) target;
                BottomDialog.ThreadCountListener threadCountListener = this$0.onSelectListener;
                if (threadCountListener != null) {
                    // The chosen number is saved under threadCount, and both the label and the
                    // analytics event read it back through getThreadCount, so they show what was
                    // stored. With no listener set, the click does nothing and the dialog stays
                    // open.
                    int value = this$0.selectedNumber;
                    // This cast holds only for the SwitchListener that case 9 sets, whose target1
                    // is this same dialog.
                    SwitchListener switchListener = (SwitchListener) threadCountListener;
                    SettingActivity settingActivity = (SettingActivity) switchListener.target;
                    Dialog centerNumDialog = (BottomDialog) switchListener.target1;
                    AppSettings appSettings = AppSettings.INSTANCE;
                    App app = App.instance;
                    Intrinsics.checkNotNull(app);
                    PreferenceHelper.putPrefInt(app, value, "threadCount");
                    settingActivity.getBinding().tvThreadCount.setText("当前线程数 " + AppSettings.getThreadCount());
                    App eventApp = App.instance;
                    Intrinsics.checkNotNull(eventApp);
                    MobclickAgent.onEvent(eventApp, "CURRENT_THREADS_NUMBER", String.valueOf(AppSettings.getThreadCount()));
                    centerNumDialog.dismiss();
                }
                break;
            }
            case 18: { // toolbar popup
                ToolbarMenuPopup this$0 = (ToolbarMenuPopup) target;
                // The popup is dismissed before onAbout runs.
                this$0.dismiss();
                this$0.callback.onAbout();
                break;
            }
            case 19: { // a click that is only swallowed
                // An empty handler still makes the view clickable, so it takes the click instead
                // of letting it reach views behind it.
                break;
            }
            default: { // scanner: toggle the torch
                CaptureActivity this$0 = (CaptureActivity) target;
                com.king.zxing.b_2 cameraScan = this$0.c;
                if (cameraScan != null) {
                    Camera camera = cameraScan.f;
                    // Torch state 1 is CameraX's TorchState.ON, so torchOn is true only when a
                    // camera is bound and its torch is lit, and enableTorch is its inverse: with
                    // the torch on, enableTorch is false and the torch is switched off.
                    boolean torchOn = camera != null
                            && ((Integer) camera.getCameraInfo().getTorchState().getValue()).intValue() == 1;
                    com.king.zxing.b_2 cameraScan2 = this$0.c;
                    boolean enableTorch = !torchOn;
                    Camera camera2 = cameraScan2.f;
                    // The torch changes only when the camera has a flash unit, but the view's
                    // selected state is set to enableTorch either way.
                    if (camera2 != null && camera2.getCameraInfo().hasFlashUnit()) {
                        cameraScan2.f.getCameraControl().enableTorch(enableTorch);
                    }
                    View view = this$0.b;
                    if (view != null) {
                        view.setSelected(enableTorch);
                    }
                }
            }
        }
    }
}
