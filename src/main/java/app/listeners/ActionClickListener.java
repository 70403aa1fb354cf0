/*
 * Routes clicks from many unrelated screens through one listener class. Each instance pairs an
 * action code with an owner object, and onClick switches on the code and casts the owner to the
 * type that branch expects, so a caller must build the pair to match or the cast throws
 * ClassCastException. Branches mostly act directly on the owner's view binding, view model or
 * preferences, and some also post LiveEventBus events or log analytics events. Both fields are
 * final, so a listener's behaviour is fixed when it is constructed.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seldara.yedw.App;
import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.association.ImportBookSourceDialog;
import com.seldara.yedw.ui.association.ImportRssSourceDialog;
import com.seldara.yedw.ui.book.bookmark.AllBookmarkActivity;
import com.seldara.yedw.ui.book.changesource.ChangeBookSourceDialog;
import com.seldara.yedw.ui.book.changesource.ChangeSourceActivity;
import com.seldara.yedw.ui.book.local.ImportBookActivity;
import com.seldara.yedw.ui.book.read.ReadMenu;
import com.seldara.yedw.ui.book.read.SearchMenu;
import com.seldara.yedw.ui.book.read.config.BgTextConfigDialog;
import com.seldara.yedw.ui.book.read.config.ClickActionConfigDialog;
import com.seldara.yedw.ui.book.read.config.ReadLightDialog;
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog;
import com.seldara.yedw.ui.config.MoreSettingActivity;
import com.seldara.yedw.ui.config.SettingActivity;
import com.seldara.yedw.ui.replace.ReplaceRuleActivity;
import com.seldara.yedw.utils.ViewExtensionsKt;
import com.dongnan.novel.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import np.NPFog;

import app.readconfig.ActionSelectedCallback;
import reader.config.callbacks.DefaultConfigSelectListener;
import core.AppSettings;
import config.ReadConfigStore;
import app.log.ReadDefaults;
import app.ui.dialog.RecommendDialog;
import core.ConfigStore;
import kotlin.collections.CollectionsKt;
import app.ui.menu.MenuSearchAction;
import dialog.ChoiceDialogHelper;
import app.ui.backup.PreDownloadCallback;
import app.ui.settings.ConfirmDialog;
import app.ui.settings.NumberPopup;
import app.util3.PreferenceHelper;
import xb.k;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 to 15 pick a case, and any other value falls to the
     * ConfirmDialog branch.
     */
    public final int action;
    /**
     * Declared as Object because its real type depends on action; each branch casts it to its own
     * type.
     */
    public final Object owner;

    public ActionClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ImportBookSourceDialog sourceDialog = (ImportBookSourceDialog) this.owner;
                k.f(sourceDialog, "this$0");
                // select everything unless every source is already selected, then clear everything
                Iterator<Boolean> iterator = sourceDialog.getViewModel().selectStatus.iterator();
                // The loop leaves select true as soon as it meets a false entry and sets it false
                // only if it runs off the end. [true, false, true] gives true, so everything
                // becomes selected; [true, true] gives false, so everything is cleared. An empty
                // list also gives false and the write loop below does nothing.
                boolean select = true;
                while (true) {
                    if (!iterator.hasNext()) {
                        select = false;
                        break;
                    } else if (!iterator.next().booleanValue()) {
                        break;
                    }
                }
                int index = 0;
                for (Object status : sourceDialog.getViewModel().selectStatus) {
                    int nextIndex = index + 1;
                    // index only goes negative after passing Integer.MAX_VALUE, and then this
                    // throws instead of writing to a wrong slot.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Only entries that differ from the target are written, so entries already at
                    // the target value stay untouched.
                    if (((Boolean) status).booleanValue() != select) {
                        sourceDialog.getViewModel().selectStatus.set(index, Boolean.valueOf(select));
                    }
                    index = nextIndex;
                }
                ((ImportBookSourceDialog.SourcesAdapter) sourceDialog.adapterLazy.getValue()).notifyDataSetChanged();
                // Runs after the adapter is told to redraw, so the selection summary reflects the
                // statuses just written.
                sourceDialog.refreshSelectState();
                return;
            case 1:
                ImportRssSourceDialog rssSourceDialog = (ImportRssSourceDialog) this.owner;
                k.f(rssSourceDialog, "this$0");
                rssSourceDialog.dismissAllowingStateLoss();
                return;
            case 2:
                AllBookmarkActivity bookmarkActivity = (AllBookmarkActivity) this.owner;
                k.f(bookmarkActivity, "this$0");
                bookmarkActivity.finish();
                return;
            case 3:
                ChangeBookSourceDialog changeSourceDialog = (ChangeBookSourceDialog) this.owner;
                k.f(changeSourceDialog, "this$0");
                // Clears both title and subtitle; nothing else in the dialog changes.
                changeSourceDialog.getBinding().toolBar.setTitle("");
                changeSourceDialog.getBinding().toolBar.setSubtitle("");
                return;
            case 4:
                ChangeSourceActivity changeSourceActivity = (ChangeSourceActivity) this.owner;
                k.f(changeSourceActivity, "this$0");
                // Swaps the top bar for the search bar by hiding llTop and showing llSearchBook.
                RelativeLayout llTop = changeSourceActivity.getBinding().llTop;
                k.e(llTop, "binding.llTop");
                ViewExtensionsKt.hide(llTop);
                LinearLayout llSearchBook = changeSourceActivity.getBinding().llSearchBook;
                k.e(llSearchBook, "binding.llSearchBook");
                ViewExtensionsKt.show(llSearchBook);
                return;
            case 5:
                ImportBookActivity importBookActivity = (ImportBookActivity) this.owner;
                k.f(importBookActivity, "this$0");
                importBookActivity.finish();
                return;
            case 6:
                ReadMenu readMenu = (ReadMenu) this.owner;
                k.f(readMenu, "this$0");
                App menuApp = App.instance;
                k.c(menuApp);
                MobclickAgent.onEvent(menuApp, "MENU_SEARCH");
                // The analytics event is logged first, then hideMenus receives a MenuSearchAction
                // bound to this menu.
                readMenu.hideMenus(new MenuSearchAction(readMenu));
                return;
            case 7:
                SearchMenu.handleClick((SearchMenu) this.owner);
                return;
            case 8:
                BgTextConfigDialog bgTextDialog = (BgTextConfigDialog) this.owner;
                k.f(bgTextDialog, "this$0");
                App resumeApp = App.instance;
                k.c(resumeApp);
                MobclickAgent.onEvent(resumeApp, "DEFAULT_RESUME");
                // names is built in the same order as value, so a position chosen in the selector
                // is also a position in value, which the listener receives whole.
                List<ReadBookConfig.Config> value = (List<ReadBookConfig.Config>) ReadConfigStore.configList.getValue();
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
                for (ReadBookConfig.Config config : value) {
                    names.add(config.getName());
                }
                Context context = bgTextDialog.getContext();
                // With no context, for example when the dialog is not attached, the selector is
                // skipped and the click does nothing beyond the logged event.
                if (context != null) {
                    ChoiceDialogHelper.showSelector(context, "选择预设布局", names, new DefaultConfigSelectListener(value, bgTextDialog));
                    return;
                }
                return;
            case 9:
                ClickActionConfigDialog clickActionDialog = (ClickActionConfigDialog) this.owner;
                k.f(clickActionDialog, "this$0");
                // The clicked view goes into the callback along with the dialog, so the chosen
                // action can be tied to that view.
                clickActionDialog.selectAction(new ActionSelectedCallback(clickActionDialog, view));
                return;
            case 10:
                ReadLightDialog lightDialog = (ReadLightDialog) this.owner;
                k.f(lightDialog, "this$0");
                Context dialogContext = lightDialog.requireContext();
                k.e(dialogContext, "requireContext()");
                // Stores the inverse of the current auto-brightness state, toggling it on each
                // click.
                PreferenceHelper.putPrefBoolean(dialogContext, "brightnessAuto", !lightDialog.isBrightnessAuto());
                App brightnessApp = App.instance;
                k.c(brightnessApp);
                // isBrightnessAuto is read again after the write, so the logged value is whatever
                // it returns once the preference has changed.
                MobclickAgent.onEvent(brightnessApp, "BRIGHTNESS_SYSTEM_CLICK", String.valueOf(lightDialog.isBrightnessAuto()));
                lightDialog.updateBrightnessUi();
                return;
            case 11:
                ReadSettingDialog settingDialog = (ReadSettingDialog) this.owner;
                k.f(settingDialog, "this$0");
                // Three tabs: this click styles tvcz as the active one and tvjm and tvqt as
                // inactive, then shows only lin2 of the three panels.
                settingDialog.getBinding().tvjm.setBackgroundResource(R.drawable.card_greyyuan);
                settingDialog.getBinding().tvjm.setTextColor(settingDialog.getResources().getColor(NPFog.d(R.color.bg_tip_2)));
                settingDialog.getBinding().tvcz.setBackgroundResource(R.drawable.card_yellowyuan);
                settingDialog.getBinding().tvcz.setTextColor(settingDialog.getResources().getColor(NPFog.d(R.color.md_pink_50)));
                settingDialog.getBinding().tvqt.setBackgroundResource(R.drawable.card_greyyuan);
                settingDialog.getBinding().tvqt.setTextColor(settingDialog.getResources().getColor(NPFog.d(R.color.bg_tip_2)));
                LinearLayout lin1 = settingDialog.getBinding().lin1;
                k.e(lin1, "binding.lin1");
                ViewExtensionsKt.hide(lin1);
                LinearLayout lin2 = settingDialog.getBinding().lin2;
                k.e(lin2, "binding.lin2");
                ViewExtensionsKt.show(lin2);
                LinearLayout lin3 = settingDialog.getBinding().lin3;
                k.e(lin3, "binding.lin3");
                ViewExtensionsKt.hide(lin3);
                return;
            case 12:
                MoreSettingActivity moreSettingActivity = (MoreSettingActivity) this.owner;
                k.f(moreSettingActivity, "this$0");
                // Writes "-1" under keep_light, posts TRUE on the bus channel of the same name,
                // then has the activity refresh its keep-light display.
                PreferenceHelper.putPrefString(moreSettingActivity, "keep_light", "-1");
                LiveEventBus.get("keep_light").post(Boolean.TRUE);
                moreSettingActivity.updateKeepLightState();
                return;
            case 13:
                SettingActivity settingActivity = (SettingActivity) this.owner;
                k.f(settingActivity, "this$0");
                App app = App.instance;
                k.c(app);
                // Restores a fixed set of defaults: 10 pre-download chapters, font scale 10, the
                // DEFAULT read defaults, 40 threads, and a set of boolean switches. Some go
                // through App.instance and others through the activity, but all are written to
                // preferences.
                PreferenceHelper.putPrefInt(app, 10, "preDownloadNum");
                PreferenceHelper.putPrefInt(settingActivity, 10, "fontScale");
                AppSettings.setReadDefaults(ReadDefaults.DEFAULT);
                App threadCountApp = App.instance;
                k.c(threadCountApp);
                PreferenceHelper.putPrefInt(threadCountApp, 40, "threadCount");
                PreferenceHelper.putPrefBoolean(settingActivity, "immNavigationBar", true);
                PreferenceHelper.putPrefBoolean(settingActivity, "transparentStatusBar", true);
                App refreshApp = App.instance;
                k.c(refreshApp);
                PreferenceHelper.putPrefBoolean(refreshApp, "auto_refresh", true);
                App defaultReadApp = App.instance;
                k.c(defaultReadApp);
                PreferenceHelper.putPrefBoolean(defaultReadApp, "defaultToRead", false);
                PreferenceHelper.putPrefBoolean(settingActivity, "showDiscovery", true);
                PreferenceHelper.putPrefBoolean(settingActivity, "process_text", true);
                // initData runs only after every preference write, and the recreate event is
                // posted last, after the toast.
                settingActivity.initData();
                ConfigStore.toast(settingActivity, "已恢复默认设置");
                settingActivity.postRecreateEvent();
                return;
            case 14:
                ReplaceRuleActivity replaceRuleActivity = (ReplaceRuleActivity) this.owner;
                k.f(replaceRuleActivity, "this$0");
                // Posts the activity's currentTab on the EDIT_RULE_ALL bus channel; the click
                // itself changes nothing else.
                LiveEventBus.get("EDIT_RULE_ALL").post(replaceRuleActivity.currentTab);
                return;
            case 15:
                // Action 15 is shared by two owner types, and the instanceof check picks the
                // branch; any owner other than SettingActivity is cast to RecommendDialog.
                if (this.owner instanceof SettingActivity) {
                    // The settings' pre-download row: a popup of 1 to 30 chapters, seeded with the
                    // stored count, drops down below the row.
                    SettingActivity preDownloadActivity = (SettingActivity) this.owner;
                    // The popup is stored in the activity's preferenceHelper field before it is
                    // shown, so each click replaces the previous reference.
                    preDownloadActivity.preferenceHelper = new NumberPopup(preDownloadActivity, 1, 30,
                            AppSettings.INSTANCE.getPreDownloadNum(), new PreDownloadCallback(preDownloadActivity));
                    preDownloadActivity.preferenceHelper.showAsDropDown(preDownloadActivity.getBinding().llDownloadNum);
                    return;
                }
                // For the other owner, the click just closes the dialog.
                RecommendDialog recommendDialog = (RecommendDialog) this.owner;
                recommendDialog.dismiss();
                return;
            default:
                // Any code other than 0 to 15 lands here, so the owner must be a ConfirmDialog.
                ConfirmDialog confirmDialog = (ConfirmDialog) this.owner;
                // The dialog is dismissed before addRule runs, so the listener acts after it has
                // closed.
                confirmDialog.dismiss();
                confirmDialog.listener.addRule();
                return;
        }
    }
}
