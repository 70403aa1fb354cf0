/*
 * Activity result contract that opens BookInfoActivity for a non-audio book, passing its name,
 * author and the shelf flag from AppConfig.
 */
package com.seldara.yedw.ui.book.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.data.entities.Book

class BookInfoActivityResult : ActivityResultContract<Book, Intent?>() {
    override fun createIntent(context: Context, input: Book) =
        Intent(context, BookInfoActivity::class.java).putExtra("name", input.name)
            .putExtra("author", input.author)
            .putExtra("inBookShelf", AppConfig.inBookshelf)
            .putExtra("fromBook", true).putExtra("isAudio", false)

    /**
     * Returns null unless the activity set RESULT_OK; otherwise it passes the returned Intent
     * through unchanged, which may itself be null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Intent? =
        if(resultCode != Activity.RESULT_OK) null else intent
}
