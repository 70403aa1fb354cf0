/*
 * Runs one of two deferred actions chosen by kind. Kind 0 colors one string inside the about
 * screen's text with the theme accent color. Any other kind makes the target adapter redraw all of
 * its rows.
 */
package app.about.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import theme.ThemeColorUtils;

import com.seldara.yedw.databinding.ActivityAboutBinding;
import com.seldara.yedw.ui.about.AboutActivity;
import com.seldara.yedw.widget.recycler.refresh.RefreshRecyclerViewAdapter;
import com.dongnan.novel.R;

import kotlin.text.StringsKt;

import np.NPFog;

public final class ActionRunnable implements Runnable {
    /**
     * 0 selects the about-text coloring; any other value treats target as a
     * RefreshRecyclerViewAdapter.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) this.target;
                // If the string is not in the text, indexOf returns -1 and setSpan throws. The
                // catch swallows that and any other failure, and the text is left uncolored.
                try {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ThemeColorUtils.accentColor(aboutActivity));
                    SpannableString spannableString = new SpannableString(((ActivityAboutBinding) aboutActivity.bindingDelegate.getValue()).tvAbout.getText());
                    String string = aboutActivity.getString(NPFog.d(R.string.delete_book_file));
                    int start = StringsKt.indexOf(spannableString, string, 0, false);
                    // For example, start 10 with a 4-character string colors characters 10 to 13.
                    spannableString.setSpan(foregroundColorSpan, start, string.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((ActivityAboutBinding) aboutActivity.bindingDelegate.getValue()).tvAbout.setText(spannableString);
                } catch (Throwable ignored) {
                }
                return;
            default:
                ((RefreshRecyclerViewAdapter) this.target).notifyDataSetChanged();
                return;
        }
    }
}
