/*
 * Routes clicks from many unrelated screens and widgets through one listener. The constructor
 * fixes a target object and an integer kind, and onClick switches on kind, casts target to the
 * type that branch expects and runs that branch's action. Branches close or dismiss screens, open
 * a cover-change dialog, change reading speed and text size, cancel a search, switch tabs or the
 * bookshelf layout, and animate a checkbox; several also log an analytics event. Kind and target
 * are final, so one instance always does the same action, and the caller must pair each kind with
 * the matching target type.
 */
package app.ui.click;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.DialogFragment;

import app.model.AudioServiceHelper;
import b2.ReadAloud;

import app.chapter.SearchTask;
import app.ui.dialog.PopupDialog;
import app.ui.settings.ToolbarMenuPopup;
import app.util3.AppPrefs;
import app.util3.DialogUtils;

import com.seldara.yedw.App;
import com.seldara.yedw.data.entities.Book;
import com.seldara.yedw.databinding.DialogCheckSourceConfigBinding;
import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.book.audio.AudioPlayActivity;
import com.seldara.yedw.ui.book.bookmark.BookmarkDetailActivity;
import com.seldara.yedw.ui.book.changecover.ChangeCoverDialog;
import com.seldara.yedw.ui.book.info.edit.BookInfoEditActivity;
import com.seldara.yedw.ui.book.read.config.AutoReadDialog;
import com.seldara.yedw.ui.book.read.config.ClickActionConfigDialog;
import com.seldara.yedw.ui.book.read.config.ReadAloudDialog;
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog;
import com.seldara.yedw.ui.book.search.ResultActivity;
import com.seldara.yedw.ui.book.bookmark.BookmarkDialog;
import com.seldara.yedw.ui.book.toc.TocActivity;
import com.seldara.yedw.ui.config.BackupConfigActivity;
import com.seldara.yedw.ui.config.HelpActivity;
import com.seldara.yedw.ui.main.MainActivity;
import com.seldara.yedw.ui.main.bookshelf.style1.books.BooksFragment;
import com.seldara.yedw.ui.replace.ReplaceRuleActivity;
import com.seldara.yedw.ui.widget.checkbox.SmoothCheckBox;
import com.seldara.yedw.utils.ViewExtensionsKt;
import com.dongnan.novel.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import permission.PermissionUtils;
import anim.CheckBoxFadeInListener;
import anim.CheckBoxFadeOutListener;
import anim.CheckBoxPulseInListener;
import anim.CheckBoxPulseOutListener;
import np.NPFog;
import core.ConfigStore;

/**
 * Shared click listener; {@code kind} selects which screen or widget {@code target} is and what the click does.
 */
public final class MultiClickListener implements View.OnClickListener{

    /**
     * Selects the branch: 0 to 17 pick their own cases, and any other value falls through to the
     * toolbar-popup default.
     */
    public final int kind;

    /**
     * Must be an instance of the class that kind's case casts to; a mismatch is not caught here
     * but throws ClassCastException when the view is clicked.
     */
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Exactly one case runs per click; where a case's guard fails it returns, which ends the
     * method just as break would.
     */
    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                AudioPlayActivity audioActivity = (AudioPlayActivity) target;
                AudioServiceHelper.handleControl(audioActivity);
                break;
            case 1:
                BookmarkDetailActivity self = (BookmarkDetailActivity) target;
                self.finish();
                break;
            case 2:
                BookInfoEditActivity self2 = (BookInfoEditActivity) target;
                // A null book ends the click without opening any dialog.
                Book value2 = self2.getViewModel().bookData.getValue();
                if (value2 != null) {
                    String name = value2.getName();
                    String author = value2.getAuthor();
                    // The cover dialog receives the book's name and author as the "name" and
                    // "author" bundle arguments.
                    ChangeCoverDialog changeCoverDialog2 = new ChangeCoverDialog();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("name", name);
                    bundle2.putString("author", author);
                    changeCoverDialog2.setArguments(bundle2);
                    DialogUtils.showDialog(self2, changeCoverDialog2);
                    break;
                } else {
                    return;
                }
            case 3:
                AutoReadDialog self3 = (AutoReadDialog) target;
                // Bar and stored speed are set to the same 38 so they agree before updateSpeedDisplay
                // refreshes the display.
                self3.getBinding().seekAutoRead.setProgress(38.0f);
                ReadBookConfig.INSTANCE.setAutoReadSpeed(38);
                self3.updateSpeedDisplay();
                break;
            case 4:
                DialogFragment dialogFragment = (ClickActionConfigDialog) target;
                dialogFragment.dismissAllowingStateLoss();
                break;
            case 5:
                ReadAloudDialog readAloudDialog = (ReadAloudDialog) target;
                // The context is taken before dismissing, because requireContext throws
                // IllegalStateException once the fragment is no longer attached.
                Context context = readAloudDialog.requireContext();
                ReadAloud.INSTANCE.stop(context);
                readAloudDialog.dismissAllowingStateLoss();
                break;
            case 6:
                ReadSettingDialog readStyleDialog = (ReadSettingDialog) target;

                ReadBookConfig readBookConfig2 = ReadBookConfig.INSTANCE;
                // The text size floor is 5: at 6 a click lowers it to 5, and at 5 nothing changes
                // and no event is sent.
                if (readBookConfig2.getTextSize() > 5) {
                    MobclickAgent.onEvent(App.instance, "FONT_SIZE_DOWN");
                    readBookConfig2.setTextSize(readBookConfig2.getTextSize() - 1);
                    readStyleDialog.upTextSizeView();
                    // Posting on "upConfig" tells observers of that key to reapply the reading
                    // config after the new size is stored.
                    LiveEventBus.get("upConfig").post(Boolean.TRUE);
                    break;
                } else {
                    return;
                }
            case 7:
                ResultActivity self4 = (ResultActivity) target;

                SearchTask searchTask = self4.getViewModel().searchTask;

                // The task is cancelled before its callback hears onSearchCancel; a null callback
                // is skipped, but the progress bar is still hidden and the event still logged.
                searchTask.cancel();
                SearchTask.SearchCallback searchCallback = searchTask.callback;
                if (searchCallback != null) {
                    searchCallback.onSearchCancel();
                }
                ViewExtensionsKt.gone(self4.getBinding().refreshProgressBar);
                MobclickAgent.onEvent(App.instance, "SEARCH_STOP");
                break;
            case 8:
                BookmarkDialog self5 = (BookmarkDialog) target;

                self5.dismiss();
                break;
            case 9:
                TocActivity self6 = (TocActivity) target;

                // Leaves search mode: the search bar is hidden, the top bar shown and the query
                // cleared, and the keyboard is hidden from whichever view holds focus, if any.
                ViewExtensionsKt.gone(self6.getBinding().llSearchBook);
                ViewExtensionsKt.visible(self6.getBinding().llTop);
                self6.getBinding().etSearch.setText("");
                View currentFocus2 = self6.getCurrentFocus();
                if (currentFocus2 != null) {
                    ViewExtensionsKt.hideSoftInput(currentFocus2);
                }
                break;
            case 10:
                BackupConfigActivity self7 = (BackupConfigActivity) target;
                // Selects the first tab, with size unit 1 meaning dp: tab 1 gets 16dp text with
                // its marker and panel shown, while tab 2 drops to 14dp with its marker and panel
                // hidden.
                self7.getBinding().tvTab1.setTextColor(self7.getResources().getColor(NPFog.d(R.color.md_red_600)));
                self7.getBinding().tvTab1.setTextSize(1, 16.0f);

                ViewExtensionsKt.visible(self7.getBinding().iv12);
                ViewExtensionsKt.visible(self7.getBinding().lin1);
                self7.getBinding().tvTab2.setTextColor(self7.getResources().getColor(NPFog.d(R.color.bg_tip_2)));
                self7.getBinding().tvTab2.setTextSize(1, 14.0f);

                ViewExtensionsKt.gone(self7.getBinding().iv22);
                ViewExtensionsKt.gone(self7.getBinding().lin2);
                break;
            case 11:
                DialogCheckSourceConfigBinding dialogCheckSourceConfigBinding = (DialogCheckSourceConfigBinding) target;
                // keep at least one option checked
                if (!dialogCheckSourceConfigBinding.cbSearch.isChecked() && !dialogCheckSourceConfigBinding.cbDiscovery.isChecked()) {
                    dialogCheckSourceConfigBinding.cbSearch.setChecked(true);
                    break;
                } else {
                    return;
                }
            case 12:
                HelpActivity self8 = (HelpActivity) target;
                self8.finish();
                break;
            case 13:
                MainActivity self9 = (MainActivity) target;

                // With zero books selected only a prompt toast appears; the delete confirmation
                // opens only when one or more books are selected.
                if (self9.selectedCount == 0) {
                    ConfigStore.toast(self9, "请先选择要删除的书籍");
                } else {
                    MobclickAgent.onEvent(App.instance, "BOOK_SHELF_DELETE");
                    self9.showConfirmDialog("所选书籍将移除书架，\n请问是否继续？", "确定", "取消", new PermissionUtils());
                }
                break;

            case 14:
                BooksFragment fragment = (BooksFragment) target;
                // Writes the opposite of the mode isListMode reports into "is_list" of the
                // "system_config" preferences, so list mode becomes grid and grid becomes list;
                // apply saves without blocking.
                if (AppPrefs.isListMode(fragment.getContext())) {
                    MobclickAgent.onEvent(App.instance, "BOOK_SHELF_GRID");
                    SharedPreferences.Editor edit = fragment.getContext().getSharedPreferences("system_config", Context.MODE_PRIVATE).edit();
                    edit.putBoolean("is_list", false);
                    edit.apply();
                } else {
                    MobclickAgent.onEvent(App.instance, "BOOK_SHELF_LIST");
                    SharedPreferences.Editor edit2 = fragment.getContext().getSharedPreferences("system_config", Context.MODE_PRIVATE).edit();
                    edit2.putBoolean("is_list", true);
                    edit2.apply();
                }
                // The adapter is rebuilt for the new mode before the books are reloaded.
                fragment.setupBookAdapter();
                fragment.reloadBooks();
                break;

            case 15:
                ReplaceRuleActivity self10 = (ReplaceRuleActivity) target;
                self10.finish();
                break;

            case 16:
                SmoothCheckBox self11 = (SmoothCheckBox) target;
                // Tick drawing is reset after toggle, and the branch below reads checkedState as
                // it stands after toggle has run.
                self11.toggle();
                self11.tickDrawing = false;
                self11.drawDistance = 0.0f;
                if (self11.checkedState) {
                    ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
                    // The fade takes two thirds of animDuration, e.g. 300 gives 300 / 3 * 2 = 200,
                    // while the pulse from 1 to 0.8 and back takes the full 300.
                    fadeOut.setDuration(self11.animDuration / 3 * 2L);
                    fadeOut.setInterpolator(new LinearInterpolator());
                    fadeOut.addUpdateListener(new CheckBoxFadeOutListener(self11));
                    fadeOut.start();
                    ValueAnimator pulseOut = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f);
                    pulseOut.setDuration(self11.animDuration);
                    pulseOut.setInterpolator(new LinearInterpolator());
                    pulseOut.addUpdateListener(new CheckBoxPulseOutListener(self11));
                    pulseOut.start();
                    // drawTick is posted with a delay of animDuration, the same length as the
                    // pulse, so the tick starts as the pulse ends.
                    self11.postDelayed(self11::drawTick, self11.animDuration);
                } else {
                    ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f);
                    fadeIn.setDuration(self11.animDuration);
                    fadeIn.setInterpolator(new LinearInterpolator());
                    fadeIn.addUpdateListener(new CheckBoxFadeInListener(self11));
                    fadeIn.start();
                    ValueAnimator pulseIn = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f);
                    pulseIn.setDuration(self11.animDuration);
                    pulseIn.setInterpolator(new LinearInterpolator());
                    pulseIn.addUpdateListener(new CheckBoxPulseInListener(self11));
                    pulseIn.start();
                }
                break;

            case 17:
                Dialog dialog10 = (PopupDialog) target;
                dialog10.dismiss();
                break;

            default:
                // Any kind outside 0 to 17 lands here, so target must then be a ToolbarMenuPopup.
                ToolbarMenuPopup dialog11 = (ToolbarMenuPopup) target;
                // The popup is dismissed before onEditMain runs.
                dialog11.dismiss();
                dialog11.callback.onEditMain();
        }
    }
}
