/*
 * Routes each click to one of twenty handlers, chosen by the action code fixed at construction,
 * and casts owner to the screen type that code expects. Each case works only on its own owner.
 * Some cases start a job in the owner's view model through BaseViewModel.execute and attach a
 * success callback. Others open dialogs, popups or activities, or toggle views and preferences.
 * Several cases log a MobclickAgent event first. Codes 0 to 19 have their own cases, and every
 * other code falls to the toolbar-popup share handler, so the code and the owner must match
 * because each case casts without checking.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.booksource.manage.ImportSourceCallback;
import coroutine.AppScope;
import app.listeners2.DeleteGroupAction;
import app.listeners2.DeleteGroupAlertConfig;
import com.seldara.yedw.model.AppConfig;
import b2.ReadAloud;
import permission.PermissionUtils;
import core.ConfigStore;
import app.ui.dialog.MoreActionPopup;
import app.ui.dialog.PopupDialog;
import app.ui.listeners3.AddToShelfBlock;
import app.ui.listeners3.AddToShelfCallback;
import app.ui.listeners3.AddToShelfSuccessBlock;
import app.ui.listeners3.DeleteBookBlock;
import app.ui.listeners3.DeleteBookSuccessBlock;
import app.ui.listeners3.DeleteLocalBookAlertConfig;
import app.ui.listeners3.RemoveFromShelfCallback;
import app.ui.menu.OpenReadStyleAction;
import app.ui.settings.ToolbarMenuPopup;
import app.util3.DialogUtils;
import app.util3.AppPrefs;
import app.util3.PreferenceHelper;
import app.util3.ToastUtils;
import app.widget.LoadingDialog;
import com.seldara.yedw.App;
import com.seldara.yedw.base.BaseViewModel;
import com.seldara.yedw.data.bean.CustomBookBean;
import com.seldara.yedw.data.entities.Book;
import com.seldara.yedw.ui.adapter.TuiJianSearchAdapter;
import com.seldara.yedw.ui.association.ImportReplaceRuleDialog;
import com.seldara.yedw.ui.association.ImportReplaceRuleViewModel;
import com.seldara.yedw.ui.book.changesource.ChangeChapterSourceDialog;
import com.seldara.yedw.ui.book.group.GroupEditDialog;
import com.seldara.yedw.ui.book.info.BookInfoActivity;
import com.seldara.yedw.ui.book.info.BookInfoViewModel;
import com.seldara.yedw.ui.book.info.edit.BookInfoEditActivity;
import com.seldara.yedw.ui.book.read.ReadMenu;
import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog;
import com.seldara.yedw.ui.book.read.config.ReadAloudDialog;
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog;
import com.seldara.yedw.ui.book.read.config.SpeakEngineDialog;
import com.seldara.yedw.ui.book.search.ResultActivity;
import com.seldara.yedw.ui.book.search.SearchActivity;
import com.seldara.yedw.ui.book.source.manage.BookSourceActivity;
import com.seldara.yedw.ui.book.toc.TocActivity;
import com.seldara.yedw.ui.config.BackupConfigActivity;
import com.seldara.yedw.ui.main.MainActivity;
import com.seldara.yedw.ui.main.bookshelf.style1.books.BooksFragment;
import com.seldara.yedw.ui.main.my.MyFragment;
import com.seldara.yedw.ui.replace.ReplaceRuleActivity;
import com.seldara.yedw.utils.ViewExtensionsKt;
import com.dongnan.novel.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared click listener; {@code action} selects which screen's handler runs on {@code owner}.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Set once by the creator; selects the switch case in onClick, and any value outside 0 to 19
     * runs the share handler in the default branch.
     */
    public final int action;
    /**
     * The screen, dialog or popup the handler acts on; its runtime type must be the one the
     * selected case casts to, or onClick throws ClassCastException.
     */
    public final Object owner;

    public ClickDispatcher2(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Most cases cast owner and then call checkNotNullParameter on it, so a null owner throws
        // before any UI work; cases 19 and default skip that check and fail on their first field
        // access instead.
        switch (action) {
            case 0: {
                ImportReplaceRuleDialog importReplaceRuleDialog = (ImportReplaceRuleDialog) owner;
                Intrinsics.checkNotNullParameter(importReplaceRuleDialog, "this$0");
                Context requireContext = importReplaceRuleDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The loading dialog is shown before the import starts and is handed to
                // ImportRulesDoneCallback together with the owning dialog, so the success step
                // receives both.
                LoadingDialog loadingDialog = new LoadingDialog(requireContext);
                loadingDialog.show();
                ImportReplaceRuleViewModel viewModel = importReplaceRuleDialog.getViewModel();
                ImportRulesDoneCallback doneCallback = new ImportRulesDoneCallback(loadingDialog, importReplaceRuleDialog);
                viewModel.getClass();
                // ImportSelectedRulesBlock runs through the view model's execute, which returns
                // the scope; setSuccess on that scope is the only callback wired here.
                AppScope scope = BaseViewModel.execute(viewModel, null, null, new ImportSelectedRulesBlock(viewModel), 3);
                ImportRulesCallbackBlock callbackBlock = new ImportRulesCallbackBlock(doneCallback);
                // callbackBlock wraps doneCallback, so the done step is tied to the success path
                // of this one job.
                scope.setSuccess(new AppScope.Callback(null, callbackBlock));
                break;
            }
            case 1: {
                ChangeChapterSourceDialog changeChapterSourceDialog = (ChangeChapterSourceDialog) owner;
                Intrinsics.checkNotNullParameter(changeChapterSourceDialog, "this$0");
                ConstraintLayout constraintLayout = changeChapterSourceDialog.getBinding().clToc;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clToc");
                // The click only hides the clToc container; nothing in this method shows it again.
                ViewExtensionsKt.gone(constraintLayout);
                break;
            }
            case 2: {
                GroupEditDialog groupEditDialog = (GroupEditDialog) owner;
                Intrinsics.checkNotNullParameter(groupEditDialog, "this$0");
                // Nothing is deleted on this click: DeleteGroupAction goes into
                // DeleteGroupAlertConfig and is handed to an alert titled R.string.delete with
                // message R.string.sure_del, rather than run here.
                DeleteGroupAction deleteAction = new DeleteGroupAction(groupEditDialog);
                Integer title = R.string.delete;
                Integer message = R.string.sure_del;
                DeleteGroupAlertConfig alertConfig = new DeleteGroupAlertConfig(deleteAction);
                FragmentActivity requireActivity = groupEditDialog.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                DialogUtils.alert(requireActivity, title, message, alertConfig);
                break;
            }
            case 3: {
                BookInfoActivity bookInfoActivity = (BookInfoActivity) owner;
                Intrinsics.checkNotNullParameter(bookInfoActivity, "this$0");
                // Not on the shelf means add it, with AddToShelfCallback run on success. On the
                // shelf means remove it: local books go through a confirm alert first, and other
                // books are deleted directly.
                if (!bookInfoActivity.getViewModel().inBookshelf) {
                    BookInfoViewModel viewModel = bookInfoActivity.getViewModel();
                    AddToShelfCallback addCallback = new AddToShelfCallback(bookInfoActivity);
                    viewModel.getClass();
                    AppScope scope = BaseViewModel.execute(viewModel, null, null, new AddToShelfBlock(viewModel), 3);
                    AddToShelfSuccessBlock successBlock = new AddToShelfSuccessBlock(addCallback);
                    scope.setSuccess(new AppScope.Callback<>(null, successBlock));
                } else {
                    App app = App.instance;
                    Intrinsics.checkNotNull(app);
                    MobclickAgent.onEvent(app, "REMOVE_BOOKSHELF_DETAIL");
                    Book value = bookInfoActivity.getViewModel().bookData.getValue();
                    if (value != null) {
                        if (value.isLocalBook()) {
                            DialogUtils.alert(bookInfoActivity, Integer.valueOf(R.string.sure), Integer.valueOf(R.string.sure_del), new DeleteLocalBookAlertConfig(bookInfoActivity));
                            // The alert's OK sets the result and toast; cancel keeps the book.
                            break;
                        } else {
                            // Non-local books are removed through DeleteBookBlock with false, and
                            // RemoveFromShelfCallback runs on success; the result and toast below
                            // are set at once, without waiting for that job.
                            BookInfoViewModel viewModel = bookInfoActivity.getViewModel();
                            RemoveFromShelfCallback removeCallback = new RemoveFromShelfCallback(bookInfoActivity);
                            viewModel.getClass();
                            AppScope scope = BaseViewModel.execute(viewModel, null, null, new DeleteBookBlock(viewModel, false), 3);
                            DeleteBookSuccessBlock successBlock = new DeleteBookSuccessBlock(removeCallback);
                            scope.setSuccess(new AppScope.Callback<>(null, successBlock));
                        }
                    }
                    // Reached for a non-local book, and also when bookData holds null, in which
                    // case nothing is removed but the result and toast are still set.
                    // changeShelf=true with RESULT_OK (-1) returns the activity's own intent to
                    // its caller, and the toast says the book was moved off the shelf.
                    bookInfoActivity.getIntent().putExtra("changeShelf", true);
                    bookInfoActivity.setResult(-1, bookInfoActivity.getIntent());
                    ConfigStore.toast(bookInfoActivity, "已移出书架");
                    break;
                }
                break;
            }
            case 4: {
                BookInfoEditActivity bookInfoEditActivity = (BookInfoEditActivity) owner;
                Intrinsics.checkNotNullParameter(bookInfoEditActivity, "this$0");
                // Closes the edit screen with no result set and nothing saved in this handler.
                bookInfoEditActivity.finish();
                break;
            }
            case 5: {
                ReadMenu readMenu = (ReadMenu) owner;
                Intrinsics.checkNotNullParameter(readMenu, "this$0");
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "SETTINGS_READ");
                // Logs SETTINGS_READ, then hands OpenReadStyleAction to runAfterMenuHidden instead
                // of running it directly, so the style screen waits on the read menu's hiding.
                readMenu.runAfterMenuHidden(new OpenReadStyleAction(readMenu));
                break;
            }
            case 6: {
                BgTextConfigDialog bgTextConfigDialog = (BgTextConfigDialog) owner;
                Intrinsics.checkNotNullParameter(bgTextConfigDialog, "this$0");
                // The click only starts the owner's selectBgImageLauncher; no picked image is
                // handled in this method.
                PermissionUtils.launch(bgTextConfigDialog.selectBgImageLauncher);
                break;
            }
            case 7: {
                ReadAloudDialog readAloudDialog = (ReadAloudDialog) owner;
                Intrinsics.checkNotNullParameter(readAloudDialog, "this$0");
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "LAST_CHAPTER_INFO_LISTEN");
                // Steps the shared AppConfig back a chapter with flags true and false, then
                // refreshView redraws the dialog from the new state.
                AppConfig.INSTANCE.moveToPrevChapter(true, false);
                readAloudDialog.refreshView();
                break;
            }
            case 8: {
                ReadSettingDialog readStyleDialog = (ReadSettingDialog) owner;
                Intrinsics.checkNotNullParameter(readStyleDialog, "this$0");
                readStyleDialog.dismiss();
                break;
            }
            case 9: {
                SpeakEngineDialog speakEngineDialog = (SpeakEngineDialog) owner;
                Intrinsics.checkNotNullParameter(speakEngineDialog, "this$0");
                // The current book's own TTS engine is cleared, skipped when there is no book,
                // before the app-wide appTtsEngine preference is written.
                AppConfig.INSTANCE.getClass();
                Book book = AppConfig.book;
                if (book != null) {
                    book.setTtsEngine(null);
                }
                String engine = speakEngineDialog.selectedEngine;
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                PreferenceHelper.putPrefString(app, "appTtsEngine", engine);
                // Order is preference saved, owner's callback told, ReadAloud's class refreshed,
                // then the dialog closed; dismissAllowingStateLoss lets it close even after state
                // has been saved.
                speakEngineDialog.callback.onEngineSelected();
                ReadAloud.INSTANCE.upReadAloudClass();
                speakEngineDialog.dismissAllowingStateLoss();
                break;
            }
            case 10: {
                ResultActivity resultActivity = (ResultActivity) owner;
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                // An empty search box shows a toast asking for a keyword instead of searching; any
                // non-empty text, even a single space, starts the search.
                if (!(resultActivity.getBinding().searchInput.getText().toString().length() == 0)) {
                    resultActivity.startSearch();
                    break;
                } else {
                    ToastUtils.showToast(resultActivity, "请输入关键词进行搜索");
                    break;
                }
            }
            case 11: {
                SearchActivity searchActivity = (SearchActivity) owner;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                String json;
                // Hot-search recommendations come from a bundled asset chosen by reader preference.
                if (AppPrefs.isMaleLike(App.instance)) {
                    Context context = App.instance;
                    Intrinsics.checkNotNull(context);
                    AssetManager assets = context.getAssets();
                    // Both branches differ only in the asset name, extraData/male_ss_hot.json or
                    // extraData/female_ss_hot.json, which is read whole and decoded as UTF-8.
                    byte[] data = readAsset(assets, "extraData" + File.separator + "male_ss_hot.json");
                    Charset charset = Charsets.UTF_8;
                    json = new String(data, charset);
                } else {
                    Context context = App.instance;
                    Intrinsics.checkNotNull(context);
                    AssetManager assets = context.getAssets();
                    byte[] data = readAsset(assets, "extraData" + File.separator + "female_ss_hot.json");
                    Charset charset = Charsets.UTF_8;
                    json = new String(data, charset);
                }
                // fastjson turns the JSON array into CustomBookBean entries; a null result fails
                // the check on the next line.
                List<CustomBookBean> parseArray = com.alibaba.fastjson.JSON.parseArray(json, CustomBookBean.class);
                Intrinsics.checkNotNullExpressionValue(parseArray, "parseArray(\n            …:class.java\n            )");
                // The whole parsed list is kept in hotBooks; only the sampled entries reach
                // the adapter.
                searchActivity.hotBooks = parseArray;
                // randomIndexes is asked for 6 positions within the list size, and each returned
                // index copies one book from hotBooks in the order returned.
                List<Integer> indices = searchActivity.randomIndexes(6, parseArray.size());
                ArrayList arrayList = new ArrayList();
                for (int index : indices) {
                    arrayList.add(searchActivity.hotBooks.get(index));
                }
                TuiJianSearchAdapter tuiJianSearchAdapter = searchActivity.tuiJianAdapter;
                // With no adapter yet, the sample is built and dropped, but hotBooks has
                // already been replaced.
                if (tuiJianSearchAdapter != null) {
                    // The adapter's list is replaced by the sample, and notifyDataSetChanged
                    // redraws every row rather than only the changed ones.
                    tuiJianSearchAdapter.books = arrayList;
                    tuiJianSearchAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
            case 12: {
                BookSourceActivity bookSourceActivity = (BookSourceActivity) owner;
                Intrinsics.checkNotNullParameter(bookSourceActivity, "this$0");
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "SOURCE_MORE");
                // Logs SOURCE_MORE and opens MoreActionPopup, whose chosen item goes to
                // ImportSourceCallback on the activity.
                MoreActionPopup importSource = new MoreActionPopup(bookSourceActivity);
                importSource.setOnSelectListener(new ImportSourceCallback(bookSourceActivity));
                importSource.show();
                break;
            }
            case 13: {
                TocActivity tocActivity = (TocActivity) owner;
                Intrinsics.checkNotNullParameter(tocActivity, "this$0");
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "TOC_SHUNXU");
                // Flips initialized and posts its new value on the CHAPTER_DAOXU bus. For example,
                // false becomes true, true is posted, and the icon switches to ic_daoxu; going
                // back to false shows ic_shunxu.
                Boolean valueOf = Boolean.valueOf(tocActivity.initialized ^= true);
                LiveEventBus.get("CHAPTER_DAOXU").post(valueOf);
                boolean z = tocActivity.initialized;
                if (!z) {
                    ImageView imageView = tocActivity.getBinding().ivOrder;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivOrder");
                    imageView.setImageDrawable(ContextCompat.getDrawable(tocActivity, R.drawable.ic_shunxu));
                    break;
                } else if (z) {
                    ImageView imageView = tocActivity.getBinding().ivOrder;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivOrder");
                    imageView.setImageDrawable(ContextCompat.getDrawable(tocActivity, R.drawable.ic_daoxu));
                    break;
                }
                break;
            }
            case 14: {
                BackupConfigActivity backupConfigActivity = (BackupConfigActivity) owner;
                Intrinsics.checkNotNullParameter(backupConfigActivity, "this$0");
                // The click only starts restoreUriLauncher; no chosen file is read here.
                PermissionUtils.launch(backupConfigActivity.restoreUriLauncher);
                break;
            }
            case 15: {
                MainActivity mainActivity = (MainActivity) owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // switchTab(2) and setCurrentItem(2) both target index 2, so the tab styling and
                // the visible pager page agree.
                mainActivity.switchTab(2);
                mainActivity.getBinding().mainContent.tabVpMain.setCurrentItem(2);
                break;
            }
            case 16: {
                BooksFragment booksFragment = (BooksFragment) owner;
                Intrinsics.checkNotNullParameter(booksFragment, "this$0");
                // The whole action is delegated to reloadRecommendBooks.
                booksFragment.reloadRecommendBooks();
                break;
            }
            case 17: {
                MyFragment myFragment = (MyFragment) owner;
                Intrinsics.checkNotNullParameter(myFragment, "this$0");
                App app = App.instance;
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "MY_DATA_CLICK");
                // Logs MY_DATA_CLICK, then opens BackupConfigActivity using the fragment's
                // context.
                Context context = myFragment.requireContext();
                myFragment.startActivity(new Intent(context, BackupConfigActivity.class));
                break;
            }
            case 18: {
                ReplaceRuleActivity replaceRuleActivity = (ReplaceRuleActivity) owner;
                Intrinsics.checkNotNullParameter(replaceRuleActivity, "this$0");
                // In select mode the click does nothing; otherwise the tab style and the pager
                // both move to index 2.
                if (!replaceRuleActivity.selectMode) {
                    replaceRuleActivity.updateTabStyles(2);
                    replaceRuleActivity.getBinding().tabVpMain.setCurrentItem(2);
                    break;
                }
                break;
            }
            case 19: {
                PopupDialog popupDialog = (PopupDialog) owner;
                // confirmed is cleared before close(), so the dialog closes as not confirmed.
                popupDialog.confirmed = false;
                popupDialog.close();
                break;
            }
            default: {
                // Reached for every action outside 0 to 19, so owner must be a ToolbarMenuPopup
                // for any such code.
                ToolbarMenuPopup toolbarMenuPopup = (ToolbarMenuPopup) owner;
                // The popup is dismissed before the callback runs, so onShare runs with the
                // popup already gone.
                toolbarMenuPopup.dismiss();
                toolbarMenuPopup.callback.onShare();
                break;
            }
        }
    }

    /** The bytes of a bundled asset (the asset must be there). */
    private static byte[] readAsset(AssetManager assets, String name) {
        // try-with-resources closes the stream on success and on failure, and readBytes reads it
        // to the end.
        try (java.io.InputStream in = assets.open(name)) {
            return kotlin.io.ByteStreamsKt.readBytes(in);
        } catch (java.io.IOException e) {
            // A missing or unreadable asset becomes an unchecked IllegalStateException, which
            // escapes onClick and ends the click handling.
            throw new IllegalStateException(e);
        }
    }
}
