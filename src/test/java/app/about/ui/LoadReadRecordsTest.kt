/*
 * Checks that LoadReadRecordsCoroutine, run through runBlocking on the app database, returns read
 * records newest first, and an empty list after the table is cleared.
 */
package app.about.ui

import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.ReadRecord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadReadRecordsTest {

    @Test
    fun recordsNewestFirstAndCleared() {
        appDb.readRecordDao.clear()
        appDb.readRecordDao.insert(
            ReadRecord("旧书", readTime = 1_000),
            ReadRecord("新书", readTime = 3_000),
            ReadRecord("中书", readTime = 2_000)
        )
        // The rows go in out of order (1000, 3000, 2000), so only a sort on readTime gives this
        // order.
        assertEquals(listOf("新书", "中书", "旧书"), runBlocking { LoadReadRecordsCoroutine()() }.map { it.bookName })

        appDb.readRecordDao.clear()
        assertEquals(emptyList<ReadRecord>(), runBlocking { LoadReadRecordsCoroutine()() })
    }
}
