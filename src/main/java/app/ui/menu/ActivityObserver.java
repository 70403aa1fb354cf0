/*
 * Observer shared by two screens: the type given at construction picks which activity class the
 * held activity is cast to and what a change does. Type 0 treats it as a ReadBookActivity and,
 * when its intent carries isAudio set to true, starts read-aloud once. Any other type treats it as
 * a TocActivity: it matches the changed Book's URL against a comma-separated preference list, sets
 * the order icon from the activity's initialized flag, then installs the chapter pager adapter and
 * page listener and records the TOC_CHAPTER event through MobclickAgent. A type that does not
 * match the activity's class fails with a ClassCastException.
 */
package app.ui.menu;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.util3.AppPrefs;

import com.seldara.yedw.App;
import com.seldara.yedw.base.VMFullBaseActivity;
import com.seldara.yedw.data.entities.Book;
import com.seldara.yedw.ui.book.read.ReadBookActivity;
import com.seldara.yedw.ui.book.toc.TocActivity;
import com.seldara.yedw.ui.book.toc.TocActivityPageChangeListener;
import com.dongnan.novel.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityObserver implements Observer {

    /**
     * 0 selects the ReadBookActivity branch; every other value selects the TocActivity branch.
     */
    public final /* synthetic */ int type;
    public final /* synthetic */ VMFullBaseActivity activity;

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0: {
                ReadBookActivity this$0 = (ReadBookActivity) activity;
                Book it = (Book) t;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (this$0.getIntent().getBooleanExtra("isAudio", false)) {
                    this$0.onClickReadAloud();
                    // Removing the extra makes later changes of the observed Book skip read-aloud
                    // until the intent carries isAudio again.
                    this$0.getIntent().removeExtra("isAudio");
                }
                break;
            }
            default: {
                TocActivity this$0 = (TocActivity) activity;
                Book book = (Book) t;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String daoxuBook = AppPrefs.getDaoxuBook(this$0);
                Intrinsics.checkNotNullExpressionValue(daoxuBook, "getDaoXuBook(this)");
                // An empty preference skips the lookup, so initialized keeps whatever value it
                // already had.
                if (daoxuBook.length() > 0) {
                    String daoxuBook2 = AppPrefs.getDaoxuBook(this$0);
                    Intrinsics.checkNotNullExpressionValue(daoxuBook2, "getDaoXuBook(this)");
                    // Splits on commas with no limit, so "u1,u2" gives ["u1", "u2"]; the URL must
                    // equal one entry exactly, with no trimming.
                    List list = kotlin.text.StringsKt.split(daoxuBook2, new String[]{","}, false, 0);
                    for (int i2 = 0, size = list.size(); i2 < size; i2++) {
                        if (Intrinsics.areEqual(list.get(i2), book.getBookUrl())) {
                            this$0.initialized = false;
                            break;
                        }
                    }
                }

                // True shows ic_daoxu and false shows ic_shunxu, so a URL found in the list always
                // ends on ic_shunxu.
                if (this$0.initialized) {
                    ImageView imageView = this$0.getBinding().ivOrder;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivOrder");
                    imageView.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.ic_daoxu));

                } else {
                    ImageView imageView = this$0.getBinding().ivOrder;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivOrder");
                    imageView.setImageDrawable(ContextCompat.getDrawable(this$0, R.drawable.ic_shunxu));

                }
                book.getType();
                this$0.getClass();
                // The adapter is an inner class bound to this$0. Each change sets a new adapter
                // and adds one more page listener to the pager.
                this$0.getBinding().viewPager.setAdapter(this$0.new ChapterPagerAdapter());
                this$0.getBinding().viewPager.addOnPageChangeListener(new TocActivityPageChangeListener());
                App app = App.instance;
                // Throws if App.instance is null, after the pager has already been set up.
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "TOC_CHAPTER");
                break;
            }
        }
    }

    public ActivityObserver(VMFullBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
