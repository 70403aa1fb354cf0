package com.seldara.yedw.ui.book.toc

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the table of contents of the book with the given url; the result is the chosen chapter's
 * index and the position inside it, or null when nothing was chosen.
 */
class TocActivityResult : ActivityResultContract<String, Pair<Int, Int>?>() {

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, TocActivity::class.java).putExtra("bookUrl", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Int>? {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return Pair(intent.getIntExtra("index", 0), intent.getIntExtra("chapterPos", 0))
        }
        return null
    }
}
