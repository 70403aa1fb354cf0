package com.seldara.yedw.ui.book.changesource

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.model.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.BookSite

/** Change source: the same book on the other sources of the local book site, handed back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChangeSourceActivityTest {

    private lateinit var site: BookSite

    @Before
    fun setUp() {
        appDb.clearAllTables()
        site = BookSite().start()
    }

    @After
    fun tearDown() {
        AppConfig.book = null
        site.close()
    }

    @Test
    fun returnsTheBookOfTheOtherSource() {
        val sources = BookSource.fromJsonArray(site.sourcesJson())
        appDb.bookSourceDao.insert(*sources.toTypedArray())
        // the book being read comes from the first source
        val reading = Book(
            bookUrl = "${site.baseUrl}/book/1.html", origin = sources[0].bookSourceUrl,
            originName = sources[0].bookSourceName, name = "The Dragon Road", author = "Lin Qiu"
        )
        AppConfig.book = reading
        val intent = ChangeSourceActivityResult().createIntent(
            RuntimeEnvironment.getApplication(), reading.name to reading.author
        )
        val activity = Robolectric.buildActivity(ChangeSourceActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10000
        while (activity.viewModel.isSearch && System.currentTimeMillis() < deadline) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()

        // Dragon Tea has another name: only the same book is offered, once per source holding it
        val recyclerView = activity.binding.recyclerView
        val adapter = recyclerView.adapter as ChangeBookSourceAdapter
        assertEquals(
            setOf(sources[0].bookSourceUrl, sources[1].bookSourceUrl),
            adapter.getItems().map { it.origin }.toSet()
        )
        assertEquals(2, adapter.getItems().size)

        // the filter field screens by source name
        activity.binding.etSearch.setText("JSON")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(sources[1].bookSourceUrl), adapter.getItems().map { it.origin })

        recyclerView.measure(0, 0)
        recyclerView.layout(0, 0, 1080, 1920)
        recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val shadow = shadowOf(activity)
        val book = ChangeSourceActivityResult().parseResult(shadow.resultCode, shadow.resultIntent)!!
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(sources[1].bookSourceUrl, book.origin)
        assertEquals("The Dragon Road", book.name)
    }

}
