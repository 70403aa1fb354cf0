/*
 * Combines a camera option matcher, a popup check listener and an o_2.a_2 callback in one class
 * holding a kind and two targets. onCheck and onOptionMatched ignore kind and cast both targets to
 * fixed types, while invoke switches on kind.
 */
package app.callback;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

import app.ui.dialog.BottomDialog;
import app.ui.dialog.PopupDialog;
import app.util3.PreferenceHelper;

import com.seldara.yedw.ui.book.search.ResultActivity;

import j5.t_2;

import z6.o_2;

public final class SwitchListener implements Config.OptionMatcher,PopupDialog.OnCheckListener,BottomDialog.ThreadCountListener,o_2.a_2 {
    public final int kind;
    public final Object target, target1;
    public SwitchListener(final int kind, final Object target, final Object searchKey) {
        this.kind = kind;
        this.target = target;
        this.target1 = searchKey;
    }

    @Override
    public final void onCheck(final boolean b) {
        final ResultActivity resultActivity = (ResultActivity)this.target;
        final PopupDialog popupDialog = (PopupDialog)this.target1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)resultActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)popupDialog, "$dialog");
        // Stores the choice first and then reads it back for the label, so the text shows the
        // persisted value, with false as the fallback. The search restarts in the new mode before
        // the dialog closes.
        PreferenceHelper.putBoolean(resultActivity, "precisionSearch", b);
        (resultActivity.getBinding()).searchModeText.setText((CharSequence)(PreferenceHelper.getBoolean(resultActivity, "precisionSearch", false) ? "精准搜索" : "模糊搜索"));
        resultActivity.startSearch();
        popupDialog.dismiss();
    }

    /**
     * Kind 3 calls Q on the t_2 argument; every other kind calls N.
     */
    @Override
    public final void invoke(final Object p) {
        switch (this.kind) {
            default: {
                ((t_2)p).N();
                return;
            }
            case 3: {
                ((t_2)p).Q();
                return;
            }
        }
    }

    /**
     * Delegates to CaptureRequestOptions.Builder.a with target as the builder and target1 as the
     * Config, returning its answer for this option.
     */
    @Override
    public final boolean onOptionMatched(final Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder)this.target, (Config)this.target1, option);
    }
}
