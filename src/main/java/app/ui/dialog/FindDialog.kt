/*
 * A bottom sheet listing the given books, one text row each, in list order. Tapping a row
 * dismisses the sheet first, then hands the activity, the book's name, source and the book itself
 * to AdStarter.
 */
package app.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dongnan.novel.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seldara.yedw.data.bean.CustomBookBean
import support.AdStarter

/** The featured pages' bottom sheet: the tapped books; a tap on one searches it, tagged [source]. */
class FindDialog(
    private val activity: Activity,
    theme: Int,
    private val books: ArrayList<CustomBookBean>,
    private val source: String
) : BottomSheetDialog(activity, theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_find)
        val list = findViewById<LinearLayout>(R.id.ll_find_books)!!
        books.forEach { book ->
            val row = layoutInflater.inflate(R.layout.item_text, list, false) as TextView
            row.text = book.name
            row.setOnClickListener { _: View ->
                dismiss()
                AdStarter.navigateToMainAfterClickAd(activity, book.name, source, book)
            }
            list.addView(row)
        }
    }
}
