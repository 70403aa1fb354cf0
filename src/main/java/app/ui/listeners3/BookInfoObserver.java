/*
 * Fills the book info screen from each Book value that a lifecycle observable delivers. It passes
 * the book to the activity's showBook, writes the trimmed name, author and intro into the binding,
 * then calls refreshView. It then reads the view model's current book, not the one received, to
 * choose between the audio and read buttons.
 */
package app.ui.listeners3;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seldara.yedw.data.entities.Book;
import com.seldara.yedw.databinding.ActivityBookInfoBinding;
import com.seldara.yedw.ui.book.info.BookInfoActivity;
import com.seldara.yedw.utils.ViewExtensionsKt;

public final class BookInfoObserver implements Observer {
    public final BookInfoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a Book fails this cast, and a null passes it but then fails at
        // getName.
        Book book = (Book) obj;
        ActivityBookInfoBinding binding = this.activity.getBinding();
        BookInfoActivity bookInfoActivity = this.activity;
        bookInfoActivity.showBook(book);
        binding.tvName.setText("" + kotlin.text.StringsKt.trim((CharSequence) book.getName()).toString());
        binding.tvAuthor.setText(kotlin.text.StringsKt.trim((CharSequence) book.getRealAuthor()).toString());
        String displayIntro = book.getDisplayIntro();
        // A null or empty intro shows placeholder text, while an intro of only whitespace passes
        // this check and appears blank after trimming.
        if (displayIntro == null || displayIntro.length() == 0) {
            binding.tvIntro.setText("暂无简介");
        } else {
            TextView textView = binding.tvIntro;
            String displayIntro2 = book.getDisplayIntro();
            textView.setText(kotlin.text.StringsKt.trim((CharSequence) displayIntro2).toString());
            // The 12-line cap applies only if the text view already has a layout, since getLayout
            // returns null until it has been laid out.
            if (binding.tvIntro.getLayout() != null) {
                this.activity.getBinding().tvIntro.setMaxLines(12);
            }
        }
        this.activity.refreshView();
        Book value = this.activity.getViewModel().bookData.getValue();
        // With no current value in bookData, both buttons keep their previous visibility.
        if (value == null) {
            return;
        }
        // Audio books show the audio button, all others the read button.
        if (value.getType() == 1) {
            LinearLayout linearLayout = binding.llAudio;
            ViewExtensionsKt.visible(linearLayout);
            LinearLayout linearLayout2 = binding.llRead;
            ViewExtensionsKt.gone(linearLayout2);
            return;
        }
        LinearLayout linearLayout3 = binding.llAudio;
        ViewExtensionsKt.gone(linearLayout3);
        LinearLayout linearLayout4 = binding.llRead;
        ViewExtensionsKt.visible(linearLayout4);
    }

    public BookInfoObserver(BookInfoActivity bookInfoActivity) {
        this.activity = bookInfoActivity;
    }
}
