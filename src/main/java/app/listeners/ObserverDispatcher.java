/*
 * Routes each LiveData change to one of four handlers, chosen by the action code fixed at
 * construction, and casts both owner and the new value to the types that code expects. Code 0
 * hides a loading view and opens a replace-rule import dialog for the new string. Code 1 picks an
 * import dialog by the first element of a pair. Code 2 mirrors a Boolean onto a progress bar and a
 * start/stop menu item. Every other code falls to the default branch, which handles a zxing Result
 * or a null value.
 */
package app.listeners;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import app.util2.MenuUtils;
import app.util3.DialogUtils;
import com.seldara.yedw.utils.ViewExtensionsKt;
import com.seldara.yedw.ui.association.FileAssociationActivity;
import com.seldara.yedw.ui.association.ImportBookSourceDialog;
import com.seldara.yedw.ui.association.ImportReplaceRuleDialog;
import com.seldara.yedw.ui.association.ImportRssSourceDialog;
import com.seldara.yedw.ui.association.OnLineImportActivity;
import com.seldara.yedw.ui.book.changecover.ChangeCoverDialog;
import com.seldara.yedw.ui.widget.anima.RefreshProgressBar;
import com.dongnan.novel.R;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared LiveData observer; {@code action} selects which screen's handler runs on {@code owner}.
 */
public final class ObserverDispatcher implements Observer {
    /**
     * Set once by the creator; selects the branch in onChanged, and any value outside 0 to 2 takes
     * the default branch.
     */
    public final int action;
    /**
     * Cast per branch in onChanged, so its runtime type must match the action code.
     */
    public final Object owner;

    public ObserverDispatcher(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = owner;
        switch (action) {
            case 0:
                FileAssociationActivity fileAssociationActivity = (FileAssociationActivity) target;
                String source = (String) obj;
                Intrinsics.checkNotNullParameter(fileAssociationActivity, "this$0");
                // The loading view is hidden first, then the new string goes straight to
                // ImportReplaceRuleDialog with true.
                ViewExtensionsKt.hide(fileAssociationActivity.getBinding().loadingView);
                Intrinsics.checkNotNullExpressionValue(source, "it");
                DialogUtils.showDialogFragment(fileAssociationActivity, new ImportReplaceRuleDialog(source, true));
                break;
            case 1:
                OnLineImportActivity onLineImportActivity = (OnLineImportActivity) target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(onLineImportActivity, "this$0");
                String type = (String) pair.getFirst();
                // Hash codes are compared first and equals() second. rssSource, replaceRule and
                // bookSource each open their own import dialog with the pair's second element,
                // while any other type, or a matching hash whose text differs, shows nothing.
                int hashCode = type.hashCode();
                if (hashCode == 134383885) {
                    if (type.equals("rssSource")) {
                        String rssSource = (String) pair.getSecond();
                        DialogUtils.showDialogFragment(onLineImportActivity, new ImportRssSourceDialog(rssSource, true));
                        break;
                    }
                } else if (hashCode == 430130128) {
                    if (type.equals("replaceRule")) {
                        String replaceRule = (String) pair.getSecond();
                        DialogUtils.showDialogFragment(onLineImportActivity, new ImportReplaceRuleDialog(replaceRule, true));
                        break;
                    }
                } else if (hashCode == -2003043228 && type.equals("bookSource")) {
                    String bookSource = (String) pair.getSecond();
                    DialogUtils.showDialogFragment(onLineImportActivity, new ImportBookSourceDialog(bookSource, true));
                    break;
                }
                break;
            case 2:
                ChangeCoverDialog changeCoverDialog = (ChangeCoverDialog) target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(changeCoverDialog, "this$0");
                RefreshProgressBar refreshProgressBar = changeCoverDialog.getBinding().refreshProgressBar;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // The progress bar animates while the value is true. True turns menu_start_stop
                // into a stop item and false into a refresh item, and the icon and title swap is
                // skipped when that item is absent.
                refreshProgressBar.setAutoLoading(bool.booleanValue());
                if (bool.booleanValue()) {
                    MenuItem startStopItem = changeCoverDialog.getBinding().toolBar.getMenu().findItem(R.id.menu_start_stop);
                    if (startStopItem != null) {
                        startStopItem.setIcon(R.drawable.ic_stop_black_24dp);
                        startStopItem.setTitle(R.string.stop);
                    }
                } else {
                    MenuItem startStopItem = changeCoverDialog.getBinding().toolBar.getMenu().findItem(R.id.menu_start_stop);
                    if (startStopItem != null) {
                        startStopItem.setIcon(R.drawable.ic_refresh_black_24dp);
                        startStopItem.setTitle(R.string.refresh);
                    }
                }
                Menu menu = changeCoverDialog.getBinding().toolBar.getMenu();
                Intrinsics.checkNotNullExpressionValue(menu, "binding.toolBar.menu");
                Context requireContext = changeCoverDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Tint is reapplied to the whole toolbar menu after the swap, in both branches.
                MenuUtils.applyTint(menu, requireContext);
                break;
            default:
                // Owner is cast to com.king.zxing.b_2 and the value to a zxing Result; a null
                // value takes the else branch.
                com.king.zxing.b_2 scanManager = (com.king.zxing.b_2) target;
                com.google.zxing.Result result = (com.google.zxing.Result) obj;
                if (result != null) {
                    // Inside the owner's lock, a result goes on only while j is false and i is
                    // true, and j is set before c is called, so repeated results reach c only once
                    // while j stays true.
                    synchronized (scanManager) {
                        if (!scanManager.j && scanManager.i) {
                            scanManager.j = true;
                            f9.b_2 manager = scanManager.m;
                            if (manager != null) {
                                synchronized (manager) {
                                }
                            }
                            scanManager.c(result);
                        }
                    }
                } else {
                    // For a null result, b0 is called on l when l is set; nothing else changes.
                    com.king.zxing.a_2.a_3 listener = scanManager.l;
                    if (listener != null) {
                        listener.b0();
                        break;
                    }
                }
        }
    }
}
