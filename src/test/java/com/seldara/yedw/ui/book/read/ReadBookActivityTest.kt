/*
 * Robolectric tests that drive ReadBookActivity on a fixed 360x640dp screen. The books come from
 * appDb: local text files whose chapters are stored as byte ranges, or web books served by a local
 * BookSite stub server. Every test opens the activity through open. Most then poll with idleUntil
 * until the shared reader state in AppConfig (book, curTextChapter, durPageIndex) or a stored row
 * reaches the expected value, because loading and layout finish only after the looper has run.
 * setUp installs the package with a signing certificate other than the expected one before any
 * activity is built. Menus and dialogs are reached by tapping the middle of readView to show the
 * read menu, then clicking views found by id.
 */
package com.seldara.yedw.ui.book.read

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.util3.PreferenceHelper
import com.dongnan.novel.R
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.data.entities.TxtTocRule
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.ui.book.read.config.ReadLightDialog
import com.seldara.yedw.ui.book.read.config.ReadProgressDialog
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import com.seldara.yedw.ui.book.read.config.TocRegexDialog
import com.seldara.yedw.ui.book.read.page.provider.ChapterProvider
import com.seldara.yedw.ui.book.searchContent.SearchContentActivity
import com.seldara.yedw.ui.config.MoreSettingActivity
import com.seldara.yedw.ui.config.SettingActivity
import com.seldara.yedw.ui.book.bookmark.BookmarkDialog
import com.seldara.yedw.ui.book.changesource.ChangeSourceActivity
import com.seldara.yedw.ui.config.SmsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.BookSite
import java.io.File
import java.time.Duration

/**
 * Native graphics mode gives Paint real text measurement, which the layout and page-count checks
 * rely on. The qualifiers fix the screen size, so page breaks come out the same on each run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class ReadBookActivityTest {
    /**
     * Application context, assigned in setUp before each test.
     */
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        // The app is signed with a certificate (a self-signed one, DER) other than the one the check expects.
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        // Replaces the signatures of the package's own info with one built from OTHER_CERT.
        // Signature's String constructor takes hex characters.
        info.signatures = arrayOf(Signature(OTHER_CERT))
        // Re-registers the edited PackageInfo with the shadow package manager. Later
        // getPackageInfo calls then report OTHER_CERT. This has to happen before open, or the
        // activity would read the unedited info.
        shadowOf(context.packageManager).installPackage(info)
    }

    /**
     * Each round advances the main looper by 200 ms of fake time, then sleeps 20 ms of real time
     * so background work can post its results. The condition is checked only after an idle, so
     * even an already-true condition costs one round. After 20 s of real time it fails, and the
     * message carries AppConfig.msg.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: ${AppConfig.msg}")
    }

    /** A local text book on the shelf of [chapters] chapters; paragraph 50 of the second says 灯塔. */
    private fun storeBook(chapters: Int = 1): Book {
        // Chapter offsets are UTF-8 byte counts, so they match the file written here. For example,
        // "第1章\n" alone is 8 bytes: 3 for each of the three CJK characters plus 1 for each digit
        // and newline. The chapter text then continues with its 60 paragraph lines.
        val file = File(context.filesDir, "read.txt")
        val texts = (1..chapters).map { c ->
            "第${c}章\n" + (1..60).joinToString("\n") { if (c == 2 && it == 50) "远处有一座灯塔。" else "第${it}段，这是阅读页上的正文。" } + "\n"
        }
        file.writeText(texts.joinToString(""))
        // totalChapterNum equals the number of BookChapter rows inserted below.
        val book = Book(bookUrl = file.absolutePath, name = "书", author = "作者", totalChapterNum = chapters)
        appDb.bookDao.insert(book)
        var start = 0L
        // Each chapter starts where the previous one ended, and chapter 0 starts at 0. The ranges
        // therefore tile the file with no gap or overlap.
        texts.forEachIndexed { i, text ->
            val end = start + text.toByteArray().size
            appDb.bookChapterDao.insert(BookChapter(url = "c$i", title = "第${i + 1}章", bookUrl = book.bookUrl, index = i, start = start, end = end))
            start = end
        }
        return book
    }

    /**
     * setup() runs create, start and resume. The controller is returned so a test can drive later
     * lifecycle steps, such as pause.
     */
    private fun open(book: Book) = Robolectric.buildActivity(
        ReadBookActivity::class.java,
        Intent(context, ReadBookActivity::class.java).putExtra("bookUrl", book.bookUrl).putExtra("inBookshelf", true)
    ).setup()

    @Test
    fun signatureMismatchWithSmsOpenSendsTheReaderToSmsActivity() {
        // commit writes synchronously, so the switch is already set when the activity is created
        // in the next line.
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("sms_open", true).commit()
        val activity = open(storeBook()).get()

        // nextStartedActivity pops the first intent the activity started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SmsActivity::class.java.name, started.component?.className)
    }

    @Test
    fun middleTapOpensTheReadMenuAndPauseSavesTheReadPosition() {
        val book = storeBook()
        val controller = open(book)
        val activity = controller.get()
        // Waits until the first chapter is laid out, so the read view is ready to take taps.
        idleUntil { AppConfig.curTextChapter != null }
        // Without the sms switch the signature check does not run.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        val readView = activity.binding.readView
        // onSingleTapUp is called directly with the view's centre, which the test expects to open
        // the read menu.
        readView.onSingleTapUp(readView.width / 2f, readView.height / 2f)
        idleUntil { activity.binding.readMenu.visibility == View.VISIBLE }

        // The position is set in AppConfig directly. The database is polled afterwards because the
        // save on pause completes asynchronously.
        AppConfig.durChapterPos = 30
        controller.pause()
        idleUntil { appDb.bookDao.getBook(book.bookUrl)!!.durChapterPos == 30 }
    }

    @Test
    fun whileBrightnessFollowsTheSystemTheLightDialogsDimKeySaysToStopFollowingFirst() {
        val activity = open(storeBook()).get()
        idleUntil { AppConfig.curTextChapter != null }
        // Set after the activity opens but before the light dialog is shown, so the dialog sees
        // brightness following the system.
        PreferenceHelper.putBoolean(activity, "brightnessAuto", true)
        val readView = activity.binding.readView
        readView.onSingleTapUp(readView.width / 2f, readView.height / 2f)
        idleUntil { activity.binding.readMenu.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.ll_light)!!.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is ReadLightDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is ReadLightDialog }
        dialog.requireView().findViewById<View>(R.id.tv_an_forbidden)!!.performClick()
        assertEquals("请先取消跟随系统", ShadowToast.getTextOfLatestToast())
    }

    /** The read menu opened by a tap in the middle, then its more popup: the popup's view. */
    private fun openMoreMenu(activity: ReadBookActivity): View {
        // Same middle tap as the tests use: the more button only exists on the read menu.
        val readView = activity.binding.readView
        readView.onSingleTapUp(readView.width / 2f, readView.height / 2f)
        idleUntil { activity.binding.readMenu.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.iv_more)!!.performClick()
        // The shadow application tracks popup windows, and the latest one that is showing is the
        // more popup.
        val app = shadowOf(activity.application)
        idleUntil { app.latestPopupWindow?.isShowing == true }
        return app.latestPopupWindow!!.contentView
    }

    @Test
    fun theMoreMenusChangeSourceRowOpensChangeSource() {
        val activity = open(storeBook()).get()
        idleUntil { AppConfig.curTextChapter != null }
        openMoreMenu(activity).findViewById<View>(R.id.ll_ISB)!!.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChangeSourceActivity::class.java.name, started.component?.className)
        // The change-source screen gets the book's name as an extra.
        assertEquals("书", started.getStringExtra("name"))
    }

    @Test
    fun aChapterItsSourceCannotGiveOpensFromAnotherSourceWithTheBook() = BookSite().start().use { site ->
        val sources = BookSource.fromJsonArray(site.sourcesJson())
        // Only sources[0] and sources[2] are inserted. sources[2] is the book's origin, so
        // sources[0] is the only other inserted source.
        appDb.bookSourceDao.insert(sources[0], sources[2])
        // Read from a source that no longer gives the book, up to its second chapter.
        val book = Book(
            bookUrl = "${site.baseUrl}/old/1.html", origin = sources[2].bookSourceUrl,
            name = "The Dragon Road", author = "Lin Qiu", durChapterIndex = 1, totalChapterNum = 2
        )
        appDb.bookDao.insert(book)
        // whose chapter pages are on a server that is gone
        val gone = BookSite().start().run { baseUrl.also { close() } }
        appDb.bookChapterDao.insert(*Array(2) {
            BookChapter(url = "$gone/old/c$it.html", title = "Chapter ${it + 1}", bookUrl = book.bookUrl, index = it)
        })
        open(book)

        // Waits both for the origin to switch to sources[0] and for a chapter to be laid out.
        // Either alone could be true before the new source's chapter text is shown.
        idleUntil { AppConfig.book?.origin == sources[0].bookSourceUrl && AppConfig.curTextChapter != null }
        // The title comes from sources[0]'s chapter list, not from the stored "Chapter 2", and
        // durChapterIndex 1 is kept.
        assertEquals("Chapter 2 The Flight", AppConfig.curTextChapter!!.title)
    }

    @Test
    fun aBookmarkAddedInTheReaderIsStoredWithThePagesText() {
        val activity = open(storeBook()).get()
        idleUntil { AppConfig.curTextChapter != null }

        // addBookmark opens a BookmarkDialog instead of storing the bookmark at once.
        activity.addBookmark()
        idleUntil { activity.supportFragmentManager.fragments.any { it is BookmarkDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is BookmarkDialog } as BookmarkDialog
        dialog.requireView().findViewById<android.widget.EditText>(R.id.edit_content)!!.setText("记一笔")
        dialog.requireView().findViewById<View>(R.id.tv_ok)!!.performClick()

        idleUntil { appDb.bookmarkDao.getAll().isNotEmpty() }
        val bookmark = appDb.bookmarkDao.getAll().single()
        assertEquals("书", bookmark.bookName)
        assertEquals("记一笔", bookmark.content)
        // bookText is expected to be the trimmed text of the page shown at durPageIndex.
        assertEquals(AppConfig.curTextChapter!!.getPage(AppConfig.durPageIndex)!!.text.trim(), bookmark.bookText)
    }

    @Test
    fun theMoreMenusTocRuleRowSplitsALocalTextBookByThePickedRule() {
        val file = File(context.filesDir, "split.txt")
        file.writeText("前面的话。\n第一章 启程\n船离了岸。\n第二章 风起\n风从北来。\n")
        // This book's URL is a file Uri, and no chapters are stored, so the reader builds the
        // chapter list from the text itself.
        val book = Book(bookUrl = Uri.fromFile(file).toString(), name = "夜航", author = "作者")
        appDb.bookDao.insert(book)
        val activity = open(book).get()
        // No toc rule yet: the whole text is one chapter.
        idleUntil { AppConfig.curTextChapter != null }
        // With no toc rule, the single chapter takes the book's name as its title.
        assertEquals(listOf("夜航"), appDb.bookChapterDao.getChapterList(book.bookUrl).map { it.title })
        // The rule is inserted after opening, so it reaches the reader only through the dialog
        // below. It matches "第一章 启程" and "第二章 风起" but not "前面的话。".
        appDb.txtTocRuleDao.insert(TxtTocRule(name = "章节", rule = "^第.+章.*$"))

        openMoreMenu(activity).findViewById<View>(R.id.ll_toc_regex)!!.performClick()
        // Waits until the dialog's list holds the one inserted rule before tv_ok confirms it.
        idleUntil { (activity.supportFragmentManager.fragments.firstOrNull { it is TocRegexDialog } as TocRegexDialog?)?.adapter?.itemCount == 1 }
        activity.supportFragmentManager.fragments.first { it is TocRegexDialog }.requireView().findViewById<View>(R.id.tv_ok)!!.performClick()

        // Three chapters: the text before the first heading, then one per matching line.
        idleUntil { appDb.bookChapterDao.getChapterCount(book.bookUrl) == 3 }
        val chapters = appDb.bookChapterDao.getChapterList(book.bookUrl)
        // The leading unmatched text becomes a chapter titled 前言.
        assertEquals(listOf("前言", "第一章 启程", "第二章 风起"), chapters.map { it.title })
        // chapterContent of the third chapter returns only the body after its heading line.
        assertEquals("风从北来。", runBlocking { AppConfig.chapterContent(AppConfig.book!!, chapters[2]) }!!.trim())
    }

    @Test
    fun autoPageFromTheReadMenuTurnsAPageEachSpeedAndStopsOnTheBooksLastPage() {
        // At speed 3 the test expects no turn after 2.5 s and one turn by 3.5 s of looper time.
        ReadBookConfig.autoReadSpeed = 3
        val activity = open(storeBook()).get()
        // Needs at least two pages, or auto page would have nothing to turn.
        idleUntil { (AppConfig.curTextChapter?.pageSize ?: 0) > 1 }
        val readView = activity.binding.readView
        readView.onSingleTapUp(readView.width / 2f, readView.height / 2f)
        idleUntil { activity.binding.readMenu.visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.iv_auto_page)!!.performClick()
        idleUntil { activity.isAutoPage() }
        // Looper time only: at 2500 ms the first turn has not happened yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals(0, AppConfig.durPageIndex)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // One more second, 3500 ms in total, brings the first turn.
        assertEquals(1, AppConfig.durPageIndex)

        // The book has one chapter, so auto page stops on that chapter's last page.
        idleUntil { !activity.isAutoPage() }
        assertEquals(AppConfig.curTextChapter!!.pageSize - 1, AppConfig.durPageIndex)
        // The button label goes back to the start text once auto page stops.
        assertEquals("自动翻页", activity.findViewById<TextView>(R.id.iv_auto_page)!!.text.toString())
    }

    @Test
    fun theOpenChapterIsLaidOutForThePageWithNoLineWiderThanIt() {
        // Wider letter spacing makes overflow past the right margin more likely. The finally block
        // sets 0.1f back for the tests that follow.
        ReadBookConfig.letterSpacing = 0.3f
        try {
            val activity = open(storeBook()).get()
            // Kept to compare its laid-out width with ChapterProvider.viewWidth.
            val text = activity.binding.readView.curPage.contentTextView
            // Laid out for the text area's size: many chars a line, none past the right margin.
            idleUntil {
                // The length > 5 check rules out a layout done for a tiny or unmeasured area,
                // where every line would fit trivially. Title lines are measured with titlePaint,
                // other lines with contentPaint.
                val lines = AppConfig.curTextChapter?.pages?.flatMap { it.textLines }.orEmpty()
                lines.isNotEmpty() && lines.maxOf { it.text.length } > 5 && lines.all {
                    val paint = if (it.isTitle) ChapterProvider.titlePaint else ChapterProvider.contentPaint
                    paint.measureText(it.text) <= ChapterProvider.visibleWidth
                }
            }
            assertEquals(text.width, ChapterProvider.viewWidth)
        } finally {
            ReadBookConfig.letterSpacing = 0.1f
        }
    }

    @Test
    fun theProgressDialogsNextChapterOpensTheNextChapter() {
        val activity = open(storeBook(chapters = 2)).get()
        idleUntil { AppConfig.curTextChapter != null }
        // Opens ReadProgressDialog directly, without going through the read menu.
        activity.showReadProgress()
        idleUntil { activity.supportFragmentManager.fragments.any { it is ReadProgressDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is ReadProgressDialog }

        dialog.requireView().findViewById<View>(R.id.tv_next)!!.performClick()
        // The page title, not only durChapterIndex, shows that the second chapter is on screen.
        idleUntil { activity.binding.readView.curPage.textPage.title == "第2章" }
        assertEquals(1, AppConfig.durChapterIndex)
    }

    @Test
    fun aSearchHitTappedInSearchInBookIsShownSelected() {
        val activity = open(storeBook(chapters = 2)).get()
        idleUntil { AppConfig.curTextChapter != null }
        // Starts SearchContentActivity for a result. The test then builds that activity itself
        // from the captured intent.
        activity.openSearchActivity("灯塔")
        val request = shadowOf(activity).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchContentActivity::class.java, request.intent).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.recycler_view)!!
        idleUntil { (list.adapter?.itemCount ?: 0) == 1 }
        // A RecyclerView gets no layout here on its own. Measuring and laying it out creates the
        // view holder that is clicked.
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Hands the search screen's result intent back to the reader as an OK result.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        idleUntil { activity.binding.readView.curPage.selectedText == "灯塔" }
        assertEquals(1, AppConfig.durChapterIndex)
        // 灯塔 is in paragraph 50 of chapter 2, which the assertion expects past that chapter's
        // first page.
        assertTrue(AppConfig.durPageIndex > 0)
        assertEquals(View.VISIBLE, activity.binding.searchMenu.visibility)
    }

    @Test
    fun moreSettingsOpenFromTheReadSettingsAndTheirSelectSwitchStopsLongPressSelecting() {
        val activity = open(storeBook()).get()
        idleUntil { AppConfig.curTextChapter != null }
        // Opens ReadSettingDialog, whose tv_more_setting starts MoreSettingActivity.
        activity.showReadStyle()
        idleUntil { activity.supportFragmentManager.fragments.any { it is ReadSettingDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is ReadSettingDialog }
        dialog.requireView().findViewById<View>(R.id.tv_more_setting)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MoreSettingActivity::class.java.name, started.component?.className)

        // Built from the intent the reader started, so it gets the same extras.
        val more = Robolectric.buildActivity(MoreSettingActivity::class.java, started).setup().get()
        // Toggles the long-press setting. The idle lets the change be applied before the touch.
        more.findViewById<View>(R.id.sb_long_press)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val readView = activity.binding.readView
        val time = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent. The following one-second idle lets a long press elapse with no
        // ACTION_UP.
        readView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, readView.width / 2f, 200f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(readView.isTextSelected)
        assertEquals("", readView.curPage.selectedText)
    }

    /** The local book site's first book on the shelf, its chapters not read yet. */
    private fun storeWebBook(site: BookSite): Book {
        // Uses only the first source from the server's list, and the book's origin points to it.
        val source = BookSource.fromJsonArray(site.sourcesJson())[0]
        appDb.bookSourceDao.insert(source)
        val book = Book(
            bookUrl = "${site.baseUrl}/book/1.html", tocUrl = "${site.baseUrl}/book/1/toc.html",
            origin = source.bookSourceUrl, name = "The Dragon Road", author = "Lin Qiu", totalChapterNum = 3
        )
        appDb.bookDao.insert(book)
        return book
    }

    @Test
    fun theMoreMenusCacheAllRowStoresEveryChapter() = BookSite().start().use { site ->
        PreferenceHelper.putPrefInt(context, 0, "preDownloadNum")
        // preDownloadNum 0 keeps opening the book from caching chapters ahead. Chapter index 2 can
        // then be cached only by the cache-all row.
        val book = storeWebBook(site)
        val activity = open(book).get()
        idleUntil { AppConfig.curTextChapter != null }
        assertFalse(AppConfig.contentFile(book, 2).exists())

        openMoreMenu(activity).findViewById<View>(R.id.ll_download_all_main)!!.performClick()
        idleUntil { AppConfig.contentFile(book, 2).exists() }
        // The cached file holds the server's text for the third chapter.
        assertEquals("Snow closed the pass.", AppConfig.contentFile(book, 2).readText())
    }

    @Test
    fun preDownloadChosenInTheSettingsCachesTheChaptersAfterTheOpenOne() = BookSite().start().use { site ->
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.llDownloadNum.performClick()
        val numbers = settings.preferenceHelper.binding.recyclerView
        numbers.measure(0, 0); numbers.layout(0, 0, 400, 4000)
        // Row 1 of the number list is the value 2, as the next assertion shows.
        numbers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("2", settings.binding.tvPreDownloadNum.text.toString())

        val book = storeWebBook(site)
        open(book)
        // The book opens at chapter index 0, so with two chapters to pre-download, index 2 is the
        // farthest one expected to be cached.
        idleUntil { AppConfig.contentFile(book, 2).exists() }
    }

    @Test
    fun theTextMenuHandsTheSelectionToTheSystemsTextActionsWhileTheSettingIsOn() {
        // A stand-alone text action labelled 查词, so the menu has a row that can be found by title.
        val lookup = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.dict"; name = "com.example.dict.Lookup" }
            nonLocalizedLabel = "查词"
        }
        // Registered for ACTION_PROCESS_TEXT with plain text, so the package manager returns it
        // when that intent is queried.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), lookup)
        val activity = open(storeBook()).get()
        idleUntil { AppConfig.curTextChapter != null }
        // The menu is built directly; its items are collected when it is created.
        val menu = TextActionMenu(activity, activity)
        val list = menu.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 400, 2000)
        // Position in the adapter of the 查词 row.
        val row = menu.menuItems.indexOfFirst { it.title == "查词" }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PROCESS_TEXT, started.action)
        assertEquals("com.example.dict.Lookup", started.component?.className)
        assertTrue(started.hasExtra(Intent.EXTRA_PROCESS_TEXT))

        // 文字处理菜单 turned off in the settings
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding.sbSearch.performClick()
        // A new menu is built after the switch is toggled, because items are collected when the
        // menu is created.
        assertTrue(TextActionMenu(activity, activity).menuItems.none { it.title == "查词" })
    }

    companion object {
        /**
         * Hex text of a DER certificate, passed to Signature in setUp.
         */
        private const val OTHER_CERT =
            "308201373081dea0030201020209008dddab640644da5f300a06082a8648ce3d040302300f310d300b06035504031304" +
            "746573743020170d3236313231373036353431395a180f32313236313132333036353431395a300f310d300b06035504" +
            "031304746573743059301306072a8648ce3d020106082a8648ce3d03010703420004e7b240d334fdcb7aba83c4440f80" +
            "6093877d3ddd4af06de64ab80fe9af94f156e73f9190738ebb5064becc9dac334ddb61dce7985bf8b4550e221064b777" +
            "fa51a321301f301d0603551d0e041604146f0bae05740cfd72db993e815655f71e0350d41c300a06082a8648ce3d0403" +
            "020348003045022100bffcde63dddf92fc27198d429ae40f385beb9d6e1793ac216b17844b767e18d702201151794ee0" +
            "c9a093d32c0092a1a95d226dd02b0ba53a281c7cd26c0196c905d5"
    }
}
