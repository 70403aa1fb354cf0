package v1

import android.content.Context
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.ReadRecord
import com.seldara.yedw.model.AppConfig

/** Adds the time spent in the reader since [AppConfig.readStartTime] to the book's read record. */
object ReadRecorder {
    fun stop(context: Context) {
        val book = AppConfig.book ?: return
        val now = System.currentTimeMillis()
        val readTime = now - AppConfig.readStartTime
        AppConfig.readStartTime = now
        if (readTime <= 0) return
        val old = appDb.readRecordDao.all.firstOrNull { it.bookName == book.name }
        appDb.readRecordDao.insert(
            ReadRecord(
                bookName = book.name,
                durChapterTitle = book.durChapterTitle,
                coverUrl = book.displayCover,
                readTime = (old?.readTime ?: 0L) + readTime
            )
        )
    }
}
