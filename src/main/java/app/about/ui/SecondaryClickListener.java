/*
 * Dispatches a view click to one of nineteen screen-specific actions chosen by the kind given at
 * construction, casting the held target to the type that kind expects. Several kinds mirror a
 * MultiClickListener kind on the same screen: next instead of previous search result, leaving
 * instead of entering rule selection mode, stepping a seek bar down instead of up, and a different
 * keep-light value. Other kinds close screens, toggle the speech-speed preference, switch the
 * reading-settings tab, pick a TOC rule or start a source import behind a loading dialog. Kinds 0
 * through 17 have branches, and every other value reaches the default, which dismisses a
 * ConfirmDialog and then asks its listener to add a regex rule.
 */
package app.about.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import app.listeners.ImportSourceDoneCallback;
import app.listeners.ImportSuccessBlock;
import app.listeners.LoadSourcesTask;
import app.ui.dialog.SearchGroupDialog;
import app.ui.menu.NextResultAction;
import app.ui.settings.ConfirmDialog;
import app.util3.PreferenceHelper;

import com.seldara.yedw.base.BaseActivity;
import com.seldara.yedw.base.BaseViewModel;
import com.seldara.yedw.data.entities.TxtTocRule;
import com.seldara.yedw.ui.about.ReadRecordActivity;
import com.seldara.yedw.ui.association.ImportBookSourceDialog;
import com.seldara.yedw.ui.association.ImportBookSourceViewModel;
import com.seldara.yedw.ui.book.audio.AudioPlayActivity;
import com.seldara.yedw.ui.book.bookmark.BookmarkDialog;
import com.seldara.yedw.ui.book.changesource.ChangeSourceActivity;
import com.seldara.yedw.ui.book.local.ImportBookActivity;
import com.seldara.yedw.ui.book.read.ReadMenu;
import com.seldara.yedw.ui.book.read.SearchMenu;
import com.seldara.yedw.ui.book.read.config.ClickActionConfigDialog;
import com.seldara.yedw.ui.book.read.config.ReadAloudDialog;
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog;
import com.seldara.yedw.ui.book.read.config.TocRegexDialog;
import com.seldara.yedw.ui.book.searchContent.SearchContentActivity;
import com.seldara.yedw.ui.config.MoreSettingActivity;
import com.seldara.yedw.ui.config.SmsActivity;
import com.seldara.yedw.ui.replace.ReplaceRuleActivity;
import com.seldara.yedw.ui.widget.DetailSeekBar;
import com.seldara.yedw.utils.ViewExtensionsKt;
import com.dongnan.novel.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import coroutine.AppScope;

import core.ConfigStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.widget.LoadingDialog;

import np.NPFog;

import app.readconfig.ActionSelectedCallback;

import java.util.Iterator;

public final class SecondaryClickListener implements View.OnClickListener {
    /**
     * Branch selector; values outside 0..17 fall to the default.
     */
    public final int kind;
    /**
     * Object the branch casts and acts on; a type that does not match the kind throws
     * ClassCastException on click.
     */
    public final Object target;

    public SecondaryClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The kind selects which screen's click handler runs.
        switch(this.kind) {
            case 0: {
                BaseActivity activity = (ReadRecordActivity)this.target;
                activity.finish();
                break;
            }
            case 1: {
                ImportBookSourceDialog dialog = (ImportBookSourceDialog)this.target;
                Context context = dialog.requireContext();
                // A loading dialog is shown before the load starts, and it is handed to
                // ImportSourceDoneCallback together with the import dialog.
                LoadingDialog waitDialog = new LoadingDialog(context);
                waitDialog.show();
                ImportBookSourceViewModel viewModel = dialog.getViewModel();
                ImportSourceDoneCallback doneCallback = new ImportSourceDoneCallback(waitDialog, dialog);
                // LoadSourcesTask runs through BaseViewModel.execute, and ImportSuccessBlock,
                // which wraps the done callback, is then registered on the returned AppScope as
                // its success handler; this branch itself leaves the import dialog open.
                AppScope task = BaseViewModel.execute(viewModel, null, null, new LoadSourcesTask(viewModel), 3);
                ImportSuccessBlock successBlock = new ImportSuccessBlock(doneCallback);
                task.setSuccess(new AppScope.Callback(null, successBlock));
                break;
            }
            case 2: {
                AudioPlayActivity activity = (AudioPlayActivity)this.target;
                activity.finish();
                break;
            }
            case 3: {
                BookmarkDialog dialog = (BookmarkDialog)this.target;
                dialog.dismiss();
                break;
            }
            case 4: {
                ChangeSourceActivity activity = (ChangeSourceActivity)this.target;
                activity.finish();
                break;
            }
            case 5: {
                ImportBookActivity activity = (ImportBookActivity)this.target;
                activity.navigateUp();
                break;
            }
            case 6:
                ReadMenu.closeActivity((ReadMenu)this.target);
                break;
            case 7: {
                SearchMenu menu = (SearchMenu)this.target;
                // Moves to the next search result, the counterpart of MultiClickListener kind 7,
                // which uses PreviousResultAction.
                menu.runMenuAction(new NextResultAction(menu));
                break;
            }
            case 8: {
                ClickActionConfigDialog dialog = (ClickActionConfigDialog)this.target;
                // Same handling as MultiClickListener kind 9: the clicked view travels with the
                // dialog in ActionSelectedCallback.
                dialog.selectAction(new ActionSelectedCallback(dialog, view));
                break;
            }
            case 9: {
                ReadAloudDialog dialog = (ReadAloudDialog)this.target;
                // Toggles whether the speech speed follows the system setting.
                Context context = dialog.requireContext();
                Context prefContext = dialog.requireContext();
                // Reads the current ttsFollowSys flag, which is false when unset, and writes its
                // negation, so repeated clicks alternate it.
                PreferenceHelper.putBoolean(context, "ttsFollowSys", !PreferenceHelper.getBoolean(prefContext, "ttsFollowSys", false));
                prefContext = dialog.requireContext();
                // The flag is read again after the write, and speed adjustment is enabled only
                // when not following the system. For example, false flips to true, so speed
                // adjustment is turned off.
                dialog.setSpeedAdjustable(!PreferenceHelper.getBoolean(prefContext, "ttsFollowSys", false));
                // The speed views are then refreshed and the speech rate reapplied under the new
                // setting.
                dialog.refreshSpeedViews();
                dialog.applySpeechRate();
                break;
            }
            case 10: {
                ReadSettingDialog dialog = (ReadSettingDialog)this.target;
                // Highlights the first tab and shows only its panel.
                dialog.getBinding().tvjm.setBackgroundResource(R.drawable.card_yellowyuan);
                dialog.getBinding().tvjm.setTextColor(dialog.getResources().getColor(NPFog.d(R.color.md_pink_50)));
                dialog.getBinding().tvcz.setBackgroundResource(R.drawable.card_greyyuan);
                dialog.getBinding().tvcz.setTextColor(dialog.getResources().getColor(NPFog.d(R.color.bg_tip_2)));
                dialog.getBinding().tvqt.setBackgroundResource(R.drawable.card_greyyuan);
                dialog.getBinding().tvqt.setTextColor(dialog.getResources().getColor(NPFog.d(R.color.bg_tip_2)));
                // Panel lin1 is shown and lin2 and lin3 are hidden, matching the highlighted first
                // tab tvjm.
                LinearLayout panel = dialog.getBinding().lin1;
                ViewExtensionsKt.visible(panel);
                panel = dialog.getBinding().lin2;
                ViewExtensionsKt.gone(panel);
                panel = dialog.getBinding().lin3;
                ViewExtensionsKt.gone(panel);
                break;
            }
            case 11: {
                TocRegexDialog dialog = (TocRegexDialog)this.target;
                // Searches the adapter's rules for the first one whose name equals selectedName;
                // Intrinsics.areEqual treats two nulls as equal.
                Iterator iterator = ((Iterable)dialog.getAdapter().getItems()).iterator();

                while(iterator.hasNext()) {
                    TxtTocRule rule = (TxtTocRule)iterator.next();
                    if (!Intrinsics.areEqual(dialog.selectedName, rule.getName())) {
                        continue;
                    }

                    // The rule's pattern is delivered only when the host activity implements
                    // TocRegexCallback; the dialog is dismissed either way.
                    FragmentActivity activity = dialog.getActivity();
                    TocRegexDialog.TocRegexCallback callback;
                    if (activity instanceof TocRegexDialog.TocRegexCallback) {
                        callback = (TocRegexDialog.TocRegexCallback)activity;
                    } else {
                        callback = null;
                    }

                    if (callback != null) {
                        callback.onTocRegexDialogResult(rule.getRule());
                    }

                    dialog.dismissAllowingStateLoss();
                    // This break stops the loop at the first match; when no rule matches, nothing
                    // is sent and the dialog stays open.
                    break;
                }
                break;
            }
            case 12: {
                SearchContentActivity activity = (SearchContentActivity)this.target;
                // Only empties the search field; MultiClickListener kind 12 finishes this activity
                // instead.
                activity.getBinding().searchInput.setText("");
                break;
            }
            case 13: {
                MoreSettingActivity activity = (MoreSettingActivity)this.target;
                // Same steps as MultiClickListener kind 14, but stores "600" instead of "300".
                PreferenceHelper.putString(activity, "keep_light", "600");
                LiveEventBus.get("keep_light").post(true);
                activity.updateKeepLightState();
                break;
            }
            case 14: {
                SmsActivity activity = (SmsActivity)this.target;

                try {
                    // The address comes from the url entry of the system_config preferences, with
                    // a built-in default when that entry is missing.
                    Uri uri = Uri.parse(activity.getSharedPreferences("system_config", Context.MODE_PRIVATE).getString("url", "https://downloads.example/reader"));
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    ConfigStore.showMessage(activity, "请联网后重启");
                }
                break;
            }
            case 15: {
                ReplaceRuleActivity activity = (ReplaceRuleActivity)this.target;
                // Leaves selection mode, the counterpart of MultiClickListener kind 17, and
                // broadcasts false on EDIT_RULE.
                activity.selectMode = false;
                activity.updateSelectionMode();
                LiveEventBus.get("EDIT_RULE").post(activity.selectMode);
                break;
            }
            case 16: {
                DetailSeekBar detailSeekBar = (DetailSeekBar)this.target;
                ProgressBar progressBar = detailSeekBar.binding.seekBar;
                // Steps down by one; ProgressBar clamps at its minimum, and the callback receives
                // the read-back progress.
                progressBar.setProgress(progressBar.getProgress() - 1);
                if (detailSeekBar.onChanged != null) {
                    ((Function1)detailSeekBar.onChanged).invoke(detailSeekBar.binding.seekBar.getProgress());
                }
                break;
            }
            case 17: {
                Dialog dialog = (SearchGroupDialog)this.target;
                // Closes the group dialog without notifying its listener, unlike
                // MultiClickListener kind 19.
                dialog.dismiss();
                break;
            }
            default: {
                ConfirmDialog popup = (ConfirmDialog)this.target;
                // The popup is dismissed first, then its listener is asked to add a regex rule.
                popup.dismiss();
                popup.listener.addRegexRule();
            }
        }

    }
}
