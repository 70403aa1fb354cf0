/*
 * Popup dismiss listener that calls onPopupDismissed on its ReplaceRuleActivity whenever the popup
 * closes.
 */
package app.ui.replace;

import android.widget.PopupWindow;

import com.seldara.yedw.base.BaseActivity;
import com.seldara.yedw.ui.replace.ReplaceRuleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceRuleDismissListener implements PopupWindow.OnDismissListener {

    public final /* synthetic */ ReplaceRuleActivity activity;

    @Override
    public final void onDismiss() {
        // Held as BaseActivity, but the call still dispatches to whatever onPopupDismissed
        // ReplaceRuleActivity has.
        BaseActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onPopupDismissed();
    }

    public /* synthetic */ ReplaceRuleDismissListener(ReplaceRuleActivity replaceRuleActivity) {
        this.activity = replaceRuleActivity;
    }

}
