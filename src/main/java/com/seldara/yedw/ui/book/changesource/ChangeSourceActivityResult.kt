/*
 * Activity result contract that opens ChangeSourceActivity with a (name, author) pair and turns
 * its reply into the chosen SearchBook.
 */
package com.seldara.yedw.ui.book.changesource

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.seldara.yedw.data.entities.SearchBook

class ChangeSourceActivityResult : ActivityResultContract<Pair<String, String>, SearchBook?>() {
    override fun createIntent(context: Context, input: Pair<String, String>): Intent {
        return Intent(context, ChangeSourceActivity::class.java)
            .putExtra("name", input.first)
            .putExtra("author", input.second)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SearchBook? {
        // Any code other than RESULT_OK gives null, including the default cancel code when the
        // screen finishes without setting a result.
        return if (resultCode == Activity.RESULT_OK) {
            intent?.getParcelableExtra<SearchBook>("searchBook")
        } else null
    }

}
