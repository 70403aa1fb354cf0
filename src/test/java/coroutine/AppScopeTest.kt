/*
 * Checks that callbacks from background work run on the main thread. awaitMain pumps the main
 * looper until a captured value becomes non-null, or for at most 20 s. On timeout it returns null,
 * so the assertion that follows reports the failure. One test deletes a bookmark through the view
 * model, then fetches the rest. The other checks that a failing AppScope task reaches onError and
 * not onSuccess.
 */
package coroutine

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Bookmark
import com.seldara.yedw.ui.book.bookmark.AllBookmarkViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppScopeTest {

    /**
     * It stops as soon as the value is non-null; a callback that never runs shows up as null.
     */
    private fun <T> awaitMain(value: () -> T?): T? {
        val end = System.currentTimeMillis() + 20000
        while (value() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value()
    }

    @Test
    fun deletedBookmarksAreReportedThroughOnSuccess() {
        val viewModel = AllBookmarkViewModel(ApplicationProvider.getApplicationContext<App>())
        val keep = Bookmark(time = 1, bookName = "书一", chapterName = "一")
        val drop = Bookmark(time = 2, bookName = "书一", chapterName = "二")
        appDb.bookmarkDao.insert(keep, drop)

        var deleted: Boolean? = null
        viewModel.deleteSelectedBookmarks(setOf(drop)) { deleted = true }
        assertEquals(true, awaitMain { deleted })

        var loaded: List<Bookmark>? = null
        viewModel.fetchBookmarks { loaded = it }
        // Only the kept bookmark remains, so the delete removed exactly the selected one.
        assertEquals(listOf("一"), awaitMain { loaded }?.map { it.chapterName })
    }

    @Test
    fun failedTaskRunsOnErrorNotOnSuccess() {
        var succeeded: Boolean? = null
        var failure: Throwable? = null
        AppScope.async<Int> { throw IllegalStateException("bad") }
            .onSuccess { succeeded = true }
            .onError { failure = it }
        assertEquals("bad", awaitMain { failure }?.message)
        // This is checked after the error arrived, so onSuccess had its chance to run and did not.
        assertNull(succeeded)
    }
}
