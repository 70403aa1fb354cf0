/*
 * Activity result contract that launches BookInfoActivity for an audio book with its name, author
 * and AudioServiceHelper's shelf flag, then returns the reply Intent.
 */
package com.seldara.yedw.ui.book.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.model.AudioServiceHelper
import com.seldara.yedw.data.entities.Book

class AudioInfoActivityResult : ActivityResultContract<Book, Intent?>() {
    override fun createIntent(context: Context, input: Book) =
        Intent(context, BookInfoActivity::class.java).putExtra("name", input.name)
            .putExtra("author", input.author)
            .putExtra("inBookShelf", AudioServiceHelper.inBookShelf)
            .putExtra("fromBook", true).putExtra("isAudio", true)

    /**
     * Any result code other than RESULT_OK, including a cancel, yields null, so callers only get
     * an Intent when the activity reports success.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Intent? =
        if(resultCode != Activity.RESULT_OK) null else intent
}
