/*
 * Handles a tap on a reading record by looking up books with the record's name on the IO
 * dispatcher. If a match is found, it opens ReadBookActivity with that book's bookUrl; otherwise
 * it opens SearchActivity with the name. The class is itself a suspend function type, so it can be
 * passed straight to launch as the block.
 */
package com.seldara.yedw.ui.about

import android.content.Intent
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.ReadRecord
import com.seldara.yedw.ui.book.read.ReadBookActivity
import com.seldara.yedw.ui.book.search.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The click on a read record (the row of ReadRecordActivity, about ItemClickListener2 kind 0). */
class ReadRecordClickCoroutine(
    private val activity: ReadRecordActivity,
    private val item: ReadRecord
) : suspend (CoroutineScope) -> Unit {

    // 定义挂起函数，用于处理阅读记录的点击事件
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the lookup runs on IO, and the intent work resumes on the caller's dispatcher. When
        // several books share the name, firstOrNull picks the first.
        withContext(Dispatchers.IO) {
            // 在IO线程中从数据库中获取书籍对象
            appDb.bookDao.findByName(item.bookName).firstOrNull()
        }?.let { book ->
            // 如果书籍对象存在，则启动ReadBookActivity，并传入书籍的URL
            val intent = Intent(activity, ReadBookActivity::class.java)
            // The activity is started in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("bookUrl", book.bookUrl)
            activity.startActivity(intent)
        } ?: run {
            // 如果书籍对象不存在，则启动SearchActivity，并传入书籍的名称
            SearchActivity.start(activity, item.bookName, true)
        }
    }
}
