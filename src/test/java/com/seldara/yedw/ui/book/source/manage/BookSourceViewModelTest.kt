/*
 * Calls BookSourceViewModel's import, enable, disable, delete, top and bottom methods and checks
 * their effects in the database, with no screen involved. awaitDb polls the DAO, idling the main
 * looper, until the expected value appears or twenty seconds pass, then returns the last value
 * read.
 */
package com.seldara.yedw.ui.book.source.manage

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookSourceViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * JUnit creates a new instance for each test, so each test gets its own view model over tables
     * that setUp has just cleared.
     */
    private val viewModel = BookSourceViewModel(app)

    @Before
    fun setUp() = appDb.clearAllTables()

    private fun <T> awaitDb(expected: T, value: () -> T): T {
        val end = System.currentTimeMillis() + 20000
        while (value() != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value()
    }

    /**
     * Sorting makes the comparison independent of DAO order; "乙" (U+4E59) sorts before "甲"
     * (U+7532) by code point.
     */
    private fun names() = appDb.bookSourceDao.all.map { it.bookSourceName }.sorted()

    @Test
    fun importedTextIsStoredThenDisabledEnabledAndDeleted() {
        viewModel.importSource(
            """[{"bookSourceUrl":"http://a.test","bookSourceName":"甲"},
                {"bookSourceUrl":"http://b.test","bookSourceName":"乙"}]""", app
        )
        assertEquals(listOf("乙", "甲"), awaitDb(listOf("乙", "甲")) { names() })

        val a = appDb.bookSourceDao.getBookSource("http://a.test")!!
        // The same object, read before the disable, is then passed to enableSelection.
        viewModel.disableSelection(listOf(a))
        assertEquals(false, awaitDb(false) { appDb.bookSourceDao.getBookSource("http://a.test")!!.enabled })
        viewModel.enableSelection(listOf(a))
        assertEquals(true, awaitDb(true) { appDb.bookSourceDao.getBookSource("http://a.test")!!.enabled })

        // Deleting "甲" must leave only "乙".
        viewModel.delete(a)
        assertEquals(listOf("乙"), awaitDb(listOf("乙")) { names() })
    }

    @Test
    fun topAndBottomReorderTheSources() {
        // customOrder 1 and 2 put "甲" ahead of "乙" before any move.
        viewModel.importSource(
            """[{"bookSourceUrl":"http://a.test","bookSourceName":"甲","customOrder":1},
                {"bookSourceUrl":"http://b.test","bookSourceName":"乙","customOrder":2}]""", app
        )
        awaitDb(2) { appDb.bookSourceDao.all.size }
        // Each move reads the source fresh from the DAO, so bottomSource starts from the order
        // that topSource stored.
        viewModel.topSource(appDb.bookSourceDao.getBookSource("http://b.test")!!)
        assertEquals("乙", awaitDb("乙") { appDb.bookSourceDao.getAllEnabled().first().bookSourceName })
        viewModel.bottomSource(appDb.bookSourceDao.getBookSource("http://b.test")!!)
        assertEquals("甲", awaitDb("甲") { appDb.bookSourceDao.getAllEnabled().first().bookSourceName })
    }
}
