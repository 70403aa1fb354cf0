package v1

import android.content.Context
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.ReadRecord
import com.seldara.yedw.model.AppConfig

/** Stores the open book's read record: when it was read (now) and at which chapter. */
object ReadRecorder {
    fun stop(context: Context) {
        val book = AppConfig.book ?: return
        appDb.readRecordDao.insert(
            ReadRecord(
                bookName = book.name,
                durChapterTitle = book.durChapterTitle,
                coverUrl = book.displayCover,
                readTime = System.currentTimeMillis()
            )
        )
    }
}
