/*
 * Routes a view click to one of twenty numbered screen actions or a default one, chosen by the
 * kind code given at construction. The target holds the activity, fragment, dialog or binding that
 * the action works on. onClick casts target to the type that kind expects, so the pair must match,
 * or the cast throws ClassCastException when the click happens. Each branch returns right after
 * its action. Nothing is kept between clicks beyond what a branch writes into its target or into
 * shared config and preferences.
 */
package app.about.ui;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import support.AdStarter;

import app.model.AudioServiceHelper;
import check.CheckSourceSettings;
import app.model.CheckSourceState;

import app.search.GroupSelectListener;
import app.ui.dialog.SearchGroupDialog;
import app.ui.dialog.InfoDialog;
import app.ui.menu.SearchExitAction;
import app.ui.settings.ToolbarMenuPopup;
import app.util3.PreferenceHelper;

import com.seldara.yedw.App;
import com.seldara.yedw.base.BaseViewModel;
import com.seldara.yedw.databinding.DialogCheckSourceConfigBinding;
import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.about.DisclaimerActivity;
import com.seldara.yedw.ui.adapter.BookNewSourceAdapter;
import com.seldara.yedw.ui.book.audio.AudioPlayActivity;
import com.seldara.yedw.ui.book.changesource.ChangeBookSourceViewModel;
import com.seldara.yedw.ui.book.changesource.ChangeSourceActivity;
import com.seldara.yedw.ui.book.group.GroupSelectDialog;
import com.seldara.yedw.ui.book.read.ReadBookActivity;
import com.seldara.yedw.ui.book.read.SearchMenu;
import com.seldara.yedw.ui.book.read.config.AutoReadDialog;
import com.seldara.yedw.ui.book.read.config.ClickActionConfigDialog;
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog;
import com.seldara.yedw.ui.book.read.config.TipConfigDialog;
import com.seldara.yedw.ui.book.search.ResultActivity;
import com.seldara.yedw.ui.book.source.manage.BookSourceActivity;
import com.seldara.yedw.ui.config.MoreSettingActivity;
import com.seldara.yedw.ui.main.MainActivity;
import com.seldara.yedw.ui.main.bookshelf.style1.books.BaseBooksAdapter;
import com.seldara.yedw.ui.main.bookshelf.style1.books.BooksFragment;
import com.seldara.yedw.ui.main.fenlei.FenLeiFragment;
import com.seldara.yedw.ui.main.jingxuan.JingXuanMaleFragment;
import com.seldara.yedw.ui.main.my.MyFragment;
import com.seldara.yedw.ui.replace.ReplaceRuleActivity;
import com.seldara.yedw.utils.ViewExtensionsKt;
import com.dongnan.novel.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import kotlin.Pair;

import np.NPFog;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import app.changesource.StartSearchTask;

import app.my.ClearCacheCallback;

import app.readconfig.TipColorCallback;
import app.readconfig.ActionSelectedCallback;

import dialog.ChoiceDialogHelper;

import core.ConfigStore;

/**
 * One instance is bound to one action, so several screens share this class through different kind
 * codes.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: codes 0 to 19 each name a target type, and any other value
     * falls to the toolbar popup branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; it is cast without a check, so it must be an instance
     * of the type that kind's branch expects.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogCheckSourceConfigBinding dialogCheckSourceConfigBinding;
        // Scratch value reused by case 5 as the seek bar progress and by case 9 as a flag for a
        // visible refresh bar.
        int i = 0;
        switch (this.kind) {
            case 0:
                ((DisclaimerActivity) this.target).finish();
                return;
            case 1:
                // Toggles playback speed: a click while speedUp is set adjusts by -1 and clears
                // it, otherwise it adjusts by +1 and sets it, so two clicks cancel out.
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) this.target;
                if (audioPlayActivity.speedUp) {
                    AudioServiceHelper.adjustSpeed(audioPlayActivity, -1.0f);
                    audioPlayActivity.speedUp = false;
                    return;
                }
                AudioServiceHelper.adjustSpeed(audioPlayActivity, 1.0f);
                audioPlayActivity.speedUp = true;
                return;
            case 2:
                ChangeSourceActivity changeSourceActivity = (ChangeSourceActivity) this.target;
                ChangeBookSourceViewModel viewModel = changeSourceActivity.getViewModel();
                // Pending tasks mean a search is running, so the click stops it: tasks are
                // dropped, the search pool is closed if one exists, and false is posted to
                // searchStateData. With no tasks the click starts a new search instead.
                if (!viewModel.tasks.isEmpty()) {
                    viewModel.tasks.clear();
                    ExecutorCoroutineDispatcher rating = viewModel.searchPool;
                    if (rating != null) {
                        rating.close();
                    }
                    viewModel.searchStateData.postValue(Boolean.FALSE);
                    return;
                }
                BaseViewModel.execute(viewModel, null, null, new StartSearchTask(viewModel), 3);
                return;
            case 3:
                GroupSelectDialog groupSelectDialog = (GroupSelectDialog) this.target;
                groupSelectDialog.dismissAllowingStateLoss();
                return;
            case 4:
                SearchMenu searchMenu = (SearchMenu) this.target;
                searchMenu.runMenuOut(new SearchExitAction(searchMenu));
                return;
            case 5:
                AutoReadDialog autoReadDialog = (AutoReadDialog) this.target;
                // Speed is raised by one only while it is below 58, so 58 is the ceiling and
                // clicks there do nothing.
                if (ReadBookConfig.INSTANCE.getAutoReadSpeed() < 58) {
                    ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
                    readBookConfig.setAutoReadSpeed(readBookConfig.getAutoReadSpeed() + 1);
                    boolean z = readBookConfig.getAutoReadSpeed() > 58;
                    if (z) {
                        i = 2;
                    } else if (!z) {
                        // The seek bar runs opposite to the speed: speed 40 becomes 41 and sets
                        // progress 60 - 41 = 19, while speed 57 becomes 58 and sets progress 2.
                        i = 60 - readBookConfig.getAutoReadSpeed();
                    }
                    autoReadDialog.getBinding().seekAutoRead.setProgress(i);
                    autoReadDialog.updateSpeedDisplay();
                    return;
                }
                return;
            case 6:
                ClickActionConfigDialog clickActionConfigDialog = (ClickActionConfigDialog) this.target;
                clickActionConfigDialog.selectAction(new ActionSelectedCallback(clickActionConfigDialog, view));
                return;
            case 7:
                ReadSettingDialog readStyleDialog = (ReadSettingDialog) this.target;
                // Resets line spacing and the four paddings to fixed values on the shared config,
                // then refreshes the dialog's switches so they show the new values.
                ReadBookConfig try_config_reset = ReadBookConfig.INSTANCE;
                try_config_reset.setLineSpacingExtra(16);
                try_config_reset.setPaddingLeft(30);
                try_config_reset.setPaddingRight(30);
                try_config_reset.setPaddingTop(6);
                try_config_reset.setPaddingBottom(6);
                readStyleDialog.updateSwitches();
                // The reading screen is told to reload its config only when the dialog is attached
                // to one.
                if (readStyleDialog.readBookActivity() != null) {
                    ReadBookActivity.postUpConfig();
                    return;
                }
                return;
            case 8:
                TipConfigDialog tipConfigDialog = (TipConfigDialog) this.target;
                Context context = tipConfigDialog.getContext();
                // The selector needs a Context, so a click does nothing when the dialog has none,
                // for example once it is detached.
                if (context != null) {
                    ChoiceDialogHelper.selector(context, AdStarter.listOf(new String[]{"跟随正文", "自定义"}), new TipColorCallback(tipConfigDialog));
                    return;
                }
                return;
            case 9:
                ResultActivity resultActivity = (ResultActivity) this.target;
                View progressBar = resultActivity.getBinding().refreshProgressBar;
                // Visibility 0 is View.VISIBLE, so a showing refresh bar sets the flag and the
                // group dialog is not opened while results are still loading.
                if (progressBar.getVisibility() == 0) {
                    i = 1;
                }
                if (i == 0) {
                    // The dialog gets the activity's groups and group-to-sources map and is seeded
                    // with the saved "searchGroup" preference, or null when none is stored.
                    SearchGroupDialog groupDialog = new SearchGroupDialog(resultActivity, resultActivity.searchGroups, resultActivity.groupSourcesMap, PreferenceHelper.getPrefString(resultActivity, "searchGroup", null));
                    groupDialog.setOnSelectListener(new GroupSelectListener(resultActivity, groupDialog));
                    groupDialog.show();
                    return;
                }
                return;
            case 10:
                BookSourceActivity bookSourceActivity = (BookSourceActivity) this.target;
                // Stops the check and clears the shared checking flag. Every row is then notified
                // with a payload that maps checkSourceMessage to null, a partial-change payload
                // rather than a full rebind.
                CheckSourceSettings.stop(bookSourceActivity);
                CheckSourceState.checking = false;
                RecyclerView.Adapter adapter = bookSourceActivity.adapter;
                BookNewSourceAdapter adapter2 = bookSourceActivity.adapter;
                adapter.notifyItemRangeChanged(0, adapter2.getItemCount(), BundleKt.bundleOf(new Pair<>("checkSourceMessage", null)));
                return;
            case 11:
                dialogCheckSourceConfigBinding = (DialogCheckSourceConfigBinding) this.target;
                // Discovery depends on search: unchecking search forces discovery off and disables
                // it, while checking search only re-enables it and leaves its checked state as it
                // was.
                if (!dialogCheckSourceConfigBinding.cbSearch.isChecked()) {
                    dialogCheckSourceConfigBinding.cbDiscovery.setChecked(false);
                    dialogCheckSourceConfigBinding.cbDiscovery.setEnabled(false);
                    return;
                }
                dialogCheckSourceConfigBinding.cbDiscovery.setEnabled(true);
                return;
            case 12:
                MoreSettingActivity moreSettingActivity = (MoreSettingActivity) this.target;
                // Stores "0" under keep_light, posts true on the keep_light event channel, then
                // refreshes the screen's shown state.
                PreferenceHelper.putPrefString(moreSettingActivity, "keep_light", "0");
                LiveEventBus.get("keep_light").post(Boolean.TRUE);
                moreSettingActivity.updateKeepLightState();
                return;
            case 13:
                MainActivity mainActivity = (MainActivity) this.target;
                // With no books selected only a toast is shown. Otherwise an analytics event is
                // logged and a confirm dialog asks before stopping.
                if (mainActivity.selectedCount == 0) {
                    ConfigStore.toast(mainActivity, "请先选择要取消缓存的书籍");
                    return;
                }
                App app = App.instance;
                MobclickAgent.onEvent(app, "BOOKS_SHUJIA_CACHE_STOP");
                mainActivity.showConfirmDialog("即将停止缓存，请问是否继续？", "确定", "取消", new app.dialogs.ChoiceDialogHelper());
                return;
            case 14:
                BooksFragment booksFragment = (BooksFragment) this.target;
                BaseBooksAdapter baseBooksAdapter = booksFragment.booksAdapter;
                // Without an adapter the selection steps are skipped, but the bar and refresh
                // changes below still run.
                if (baseBooksAdapter != null) {
                    baseBooksAdapter.setSelectMode(false);
                    BaseBooksAdapter baseBooksAdapter2 = booksFragment.booksAdapter;
                    // The selection is cleared before its size is posted, so listeners of
                    // SELECT_SIZE receive 0.
                    baseBooksAdapter2.getSelectedUrls().clear();
                    BaseBooksAdapter baseBooksAdapter3 = booksFragment.booksAdapter;
                    LiveEventBus.get("SELECT_SIZE").post(Integer.valueOf(baseBooksAdapter3.getSelectedUrls().size()));
                    booksFragment.updateSelectCount();
                }
                // Leaves select mode on screen: hides the bulk tool bar, shows the top bar,
                // re-enables pull to refresh and posts a (false, false) pair on main_show.
                RelativeLayout relativeLayout = booksFragment.getBinding().llBookTool;
                ViewExtensionsKt.gone(relativeLayout);
                RelativeLayout relativeLayout2 = booksFragment.getBinding().llTop;
                ViewExtensionsKt.visible(relativeLayout2);
                booksFragment.getBinding().refreshLayout.setEnabled(true);
                LiveEventBus.get("main_show").post(new Pair<>(Boolean.FALSE, Boolean.FALSE));
                return;
            case 15:
                FenLeiFragment fenLeiFragment = (FenLeiFragment) this.target;
                // Moves both the tab styling and the pager to the first tab, index 0, so they stay
                // in step.
                fenLeiFragment.updateTabStyle(0);
                fenLeiFragment.getBinding().tabVpMain.setCurrentItem(0);
                return;
            case 16:
                JingXuanMaleFragment jingXuanMaleFragment = (JingXuanMaleFragment) this.target;
                // Scrolls the list to the top and expands the app bar so the header is fully shown
                // again.
                jingXuanMaleFragment.getBinding().rfRvSearchBooks.scrollToPosition(0);
                jingXuanMaleFragment.getBinding().appbarLayout.setExpanded(true);
                return;
            case 17:
                MyFragment myFragment = (MyFragment) this.target;
                App app2 = App.instance;
                // Logs an analytics event before asking. Any clearing happens only through
                // ClearCacheCallback once the dialog is answered.
                MobclickAgent.onEvent(app2, "CLEAR_CACHE_CLICK");
                myFragment.showConfirmDialog(myFragment.getString(NPFog.d(R.string.add_url)), "取消", "确定", new ClearCacheCallback(myFragment));
                return;
            case 18:
                ReplaceRuleActivity replaceRuleActivity = (ReplaceRuleActivity) this.target;
                replaceRuleActivity.showPopupMenu();
                return;
            case 19:
                InfoDialog infoDialog = (InfoDialog) this.target;
                infoDialog.dismiss();
                return;
            default:
                // Reached for any kind outside 0 to 19; the popup is dismissed before the
                // header-right callback runs.
                ToolbarMenuPopup toolbarMenuPopup = (ToolbarMenuPopup) this.target;
                toolbarMenuPopup.dismiss();
                toolbarMenuPopup.callback.onHeaderRight();
                return;
        }
    }
}
