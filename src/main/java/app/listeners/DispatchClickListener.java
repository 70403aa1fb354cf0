/*
 * Handles item clicks in several lists and dialogs. The action code picks the branch, owner is
 * cast to the adapter or dialog, and target carries the per-click data: a view holder, an item or
 * a settings object. Holder-based branches read the item at the holder's current layout position
 * at click time. Most branches do nothing when that lookup returns null.
 */
package app.listeners;

import android.view.View;

import com.seldara.yedw.App;
import com.seldara.yedw.base.adapter.ItemViewHolder;
import com.seldara.yedw.data.AppDatabaseKt;
import com.seldara.yedw.data.entities.Book;
import com.seldara.yedw.data.entities.BookSource;
import com.seldara.yedw.data.entities.HttpTTS;
import com.seldara.yedw.data.entities.ReplaceRule;
import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.association.ImportReplaceRuleDialog;
import com.seldara.yedw.ui.book.arrange.ArrangeBookAdapter;
import com.seldara.yedw.ui.book.read.config.BgAdapter;
import com.seldara.yedw.ui.book.read.config.SpeakEngineDialog;
import com.seldara.yedw.ui.book.source.manage.BookSourceAdapter;
import com.seldara.yedw.ui.config.CheckSourceConfig;
import com.seldara.yedw.ui.font.FontAdapter;
import com.seldara.yedw.ui.widget.dialog.CodeDialog;
import com.seldara.yedw.ui.widget.prefs.IconListPreference;
import com.dongnan.novel.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import check.CheckSourceSettings;
import helper.PreferenceStore;
import core.ConfigStore;
import kotlin.text.StringsKt;
import app.util3.FontItem;
import app.util3.GsonHolder;
import app.util3.ToastUtils;
import xb.k;

import np.NPFog;

public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    /**
     * Meaning depends on action: an ItemViewHolder for 0 to 4, a CheckSourceSettings for 5, a
     * FontItem for 6, and a CharSequence for the rest.
     */
    public final Object target;

    public DispatchClickListener(int action, Object owner, Object target) {
        this.action = action;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                ImportReplaceRuleDialog replaceRuleDialog = (ImportReplaceRuleDialog) this.owner;
                ItemViewHolder holder = (ItemViewHolder) this.target;
                k.f(replaceRuleDialog, "this$0");
                k.f(holder, "$holder");
                // The layout position is read at click time, so it indexes allRules as the list
                // stands now; the same number becomes the dialog's second argument as a string.
                Object rule = replaceRuleDialog.getViewModel().allRules.get(holder.getLayoutPosition());
                k.e(rule, "viewModel.allRules[holder.layoutPosition]");
                ConfigStore.showDialog(replaceRuleDialog, new CodeDialog(GsonHolder.getGson().toJson((ReplaceRule) rule), String.valueOf(holder.getLayoutPosition())));
                return;
            case 1:
                ArrangeBookAdapter arrangeAdapter = (ArrangeBookAdapter) this.owner;
                ItemViewHolder bookHolder = (ItemViewHolder) this.target;
                k.f(arrangeAdapter, "this$0");
                k.f(bookHolder, "$holder");
                Book item = (Book) arrangeAdapter.getItem(bookHolder.getLayoutPosition());
                // A null item, for example when the position no longer maps to an item, skips the
                // callback.
                if (item != null) {
                    arrangeAdapter.callBack.onItemClick(item);
                    return;
                }
                return;
            case 2:
                BgAdapter bgAdapter = (BgAdapter) this.owner;
                ItemViewHolder bgHolder = (ItemViewHolder) this.target;
                k.f(bgAdapter, "this$0");
                k.f(bgHolder, "$holder");
                App app = App.instance;
                k.c(app);
                MobclickAgent.onEvent(app, "BACKGROUND_PICTURE");
                String bgName = (String) bgAdapter.getItemOrNull(bgHolder.getLayoutPosition());
                if (bgName != null) {
                    // Sets the current config's background to the clicked name with type 1,
                    // applies it through upBg, and then posts FALSE on upConfig.
                    ReadBookConfig.INSTANCE.getDurConfig().setCurBg(1, bgName);
                    ReadBookConfig.INSTANCE.upBg();
                    LiveEventBus.get("upConfig").post(Boolean.FALSE);
                    return;
                }
                return;
            case 3:
                SpeakEngineDialog.Adapter speakEngineAdapter = (SpeakEngineDialog.Adapter) this.owner;
                ItemViewHolder ttsHolder = (ItemViewHolder) this.target;
                k.f(speakEngineAdapter, "this$0");
                k.f(ttsHolder, "$holder");
                HttpTTS httpTTS = (HttpTTS) speakEngineAdapter.getItemOrNull(ttsHolder.getLayoutPosition());
                if (httpTTS != null) {
                    // Deletes the engine straight from the database; the click updates no list
                    // directly.
                    AppDatabaseKt.getAppDb().getHttpTTSDao().delete(httpTTS);
                    return;
                }
                return;
            case 4:
                BookSourceAdapter sourceAdapter = (BookSourceAdapter) this.owner;
                ItemViewHolder sourceHolder = (ItemViewHolder) this.target;
                k.f(sourceAdapter, "this$0");
                k.f(sourceHolder, "$holder");
                BookSource source = (BookSource) sourceAdapter.getItem(sourceHolder.getLayoutPosition());
                if (source != null) {
                    // Toggles membership: a click adds a source not yet selected and removes one
                    // already selected, and the callback then posts the new counts.
                    if (sourceAdapter.selected.contains(source)) {
                        sourceAdapter.selected.remove(source);
                    } else {
                        sourceAdapter.selected.add(source);
                    }
                    sourceAdapter.getCallback().postSelectionCounts();
                    return;
                }
                return;
            case 5:
                CheckSourceConfig checkSourceConfig = (CheckSourceConfig) this.owner;
                CheckSourceSettings settings = (CheckSourceSettings) this.target;
                k.f(checkSourceConfig, "this$0");
                k.f(settings, "$this_run");
                String timeoutText = String.valueOf(checkSourceConfig.getBinding().editTimeout.getText());
                // Blank input only shows a toast built from string resources; settings and the
                // dialog stay as they are.
                if (StringsKt.isBlank(timeoutText)) {
                    ToastUtils.showToast(checkSourceConfig, checkSourceConfig.getString(R.string.timeout) + checkSourceConfig.getString(NPFog.d(R.string.bg_image)));
                    return;
                } else if (Long.parseLong(timeoutText) <= 0) {
                    ToastUtils.showToast(checkSourceConfig, checkSourceConfig.getString(R.string.timeout) + checkSourceConfig.getString(NPFog.d(R.string.delete_all)) + '0' + checkSourceConfig.getString(NPFog.d(R.string.rule_last_chapter)));
                    return;
                } else {
                    // The field holds seconds and the setting is kept in milliseconds: entering 15
                    // stores 15000.
                    CheckSourceSettings.timeout = Long.parseLong(timeoutText) * 1000;
                    CheckSourceSettings.checkSearch = checkSourceConfig.getBinding().cbSearch.isChecked();
                    CheckSourceSettings.checkDiscovery = checkSourceConfig.getBinding().cbDiscovery.isChecked();
                    CheckSourceSettings.checkInfo = checkSourceConfig.getBinding().cbInfo.isChecked();
                    CheckSourceSettings.checkCategory = checkSourceConfig.getBinding().cbCategory.isChecked();
                    CheckSourceSettings.checkContent = checkSourceConfig.getBinding().cbContent.isChecked();
                    long timeout = CheckSourceSettings.timeout;
                    // The static fields are updated first and then persisted from those same
                    // fields, so memory and preferences hold identical values.
                    PreferenceStore.putLong("checkSourceTimeout", timeout);
                    PreferenceStore.putBoolean("checkSearch", CheckSourceSettings.checkSearch);
                    PreferenceStore.putBoolean("checkDiscovery", CheckSourceSettings.checkDiscovery);
                    PreferenceStore.putBoolean("checkInfo", CheckSourceSettings.checkInfo);
                    PreferenceStore.putBoolean("checkCategory", CheckSourceSettings.checkCategory);
                    PreferenceStore.putBoolean("checkContent", CheckSourceSettings.checkContent);
                    // getSummary is called after every static field is set, so the stored summary
                    // describes the new settings; the dialog closes only after this succeeds.
                    ConfigStore.putValue(checkSourceConfig, "checkSource", CheckSourceSettings.getSummary());
                    checkSourceConfig.dismiss();
                    return;
                }
            case 6:
                FontAdapter fontAdapter = (FontAdapter) this.owner;
                FontItem fontItem = (FontItem) this.target;
                k.f(fontAdapter, "this$0");
                k.f(fontItem, "$item");
                // The click passes the bound FontItem straight to the adapter's callback.
                fontAdapter.callBack.onFontClick(fontItem);
                return;
            default:
                IconListPreference.IconDialog iconDialog = (IconListPreference.IconDialog) this.owner;
                CharSequence iconItem = (CharSequence) this.target;
                k.f(iconDialog, "this$0");
                k.f(iconItem, "$item");
                kotlin.jvm.functions.Function1 clickHandler = iconDialog.onItemSelected;
                // The callback is optional and receives the item as a String.
                if (clickHandler != null) {
                    clickHandler.invoke(iconItem.toString());
                }
                // The dialog closes whether or not a callback is set.
                iconDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
