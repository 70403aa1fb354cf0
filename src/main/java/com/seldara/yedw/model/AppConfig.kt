package com.seldara.yedw.model

import android.net.Uri
import app.chapter.WebBook
import app.util3.PreferenceHelper
import com.seldara.yedw.App
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.Book
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.ui.book.read.page.entities.TextChapter
import com.seldara.yedw.ui.book.read.page.provider.ChapterProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import core.AppSettings
import download.ReadBookHelper
import helper.RuleProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.charset.Charset

/**
 * The book being read: its chapters around the reading position, laid out into pages, and the
 * position itself (chapter index and characters into the chapter), saved back to the book.
 */
object AppConfig {
    @JvmField
    var book: Book? = null
    var bookSource: BookSource? = null
    @JvmField
    var inBookshelf = false
    var tocChanged = false
    var chapterSize = 0
    var durChapterIndex = 0
    var durChapterPos = 0
    var prevTextChapter: TextChapter? = null
    var curTextChapter: TextChapter? = null
    var nextTextChapter: TextChapter? = null
    var msg: String? = null
    var readStartTime: Long = System.currentTimeMillis()
    var callBack: ConfigCallback? = null
    private val loadingChapters = arrayListOf<Int>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val durPageIndex: Int
        get() = curTextChapter?.getPageIndexByCharIndex(durChapterPos) ?: durChapterPos

    val isLocalBook: Boolean get() = book?.isLocalBook() != false

    /** Takes [book] as the book to read, at its saved position. */
    fun resetData(book: Book) {
        this.book = book
        durChapterIndex = book.durChapterIndex
        durChapterPos = book.durChapterPos
        chapterSize = appDb.bookChapterDao.getChapterCount(book.bookUrl)
        bookSource = if (book.isLocalBook()) null else appDb.bookSourceDao.getBookSource(book.origin)
        msg = null
        // Loads still running for the book before hold no index of this one.
        synchronized(loadingChapters) { loadingChapters.clear() }
        clearTextChapter()
    }

    fun clearTextChapter() {
        prevTextChapter = null
        curTextChapter = null
        nextTextChapter = null
    }

    fun upMsg(msg: String?) {
        if (this.msg != msg) {
            this.msg = msg
            callBack?.upContent()
        }
    }

    fun moveToNextChapter(upContent: Boolean): Boolean {
        if (durChapterIndex >= chapterSize - 1) return false
        durChapterIndex++
        durChapterPos = 0
        prevTextChapter = curTextChapter
        curTextChapter = nextTextChapter
        nextTextChapter = null
        if (curTextChapter == null) {
            loadContent(durChapterIndex, upContent, false)
        } else if (upContent) {
            callBack?.upContent()
        }
        loadContent(durChapterIndex + 1, upContent, false)
        preDownload()
        saveRead()
        callBack?.upMenuView()
        curPageChanged()
        return true
    }

    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (durChapterIndex <= 0) return false
        durChapterIndex--
        durChapterPos = 0
        nextTextChapter = curTextChapter
        curTextChapter = prevTextChapter
        prevTextChapter = null
        if (toLast) curTextChapter?.let { durChapterPos = it.getReadLength(it.lastIndex) }
        if (curTextChapter == null) {
            loadContent(durChapterIndex, upContent, false, toLast)
        } else if (upContent) {
            callBack?.upContent()
        }
        loadContent(durChapterIndex - 1, upContent, false)
        saveRead()
        callBack?.upMenuView()
        curPageChanged()
        return true
    }

    fun skipToPage(index: Int, success: (() -> Unit)? = null) {
        durChapterPos = curTextChapter?.getReadLength(index) ?: index
        callBack?.upContent(success = success)
        curPageChanged()
        saveRead()
    }

    fun setPageIndex(index: Int) {
        durChapterPos = curTextChapter?.getReadLength(index) ?: index
        saveRead()
        curPageChanged()
    }

    /** Opens chapter [index] at [chapterPos]. */
    fun openChapter(index: Int, chapterPos: Int = 0, success: (() -> Unit)? = null) {
        if (index >= chapterSize) return
        // A load still running (a preload of this chapter) can't run [success]: the chapters load again.
        synchronized(loadingChapters) { loadingChapters.clear() }
        clearTextChapter()
        callBack?.upContent()
        durChapterIndex = index
        durChapterPos = chapterPos
        saveRead()
        loadContent(resetPageOffset = true, success = success)
    }

    /** Reads the open book aloud from the current page; [play] false only prepares. */
    fun readAloud(play: Boolean = true) {
        book ?: return
        b2.ReadAloud.play(App.instance, play)
    }

    fun curPageChanged() {
        callBack?.pageChanged()
    }

    /** Loads the current chapter and the ones beside it. */
    fun loadContent(resetPageOffset: Boolean, success: (() -> Unit)? = null) {
        loadContent(durChapterIndex, resetPageOffset = resetPageOffset, success = success)
        loadContent(durChapterIndex + 1, resetPageOffset = resetPageOffset)
        loadContent(durChapterIndex - 1, resetPageOffset = resetPageOffset)
        preDownload()
    }

    /** A web book's chapters after the open one are cached, as many as the settings' 预下载章节数. */
    private fun preDownload() {
        val book = book?.takeUnless { it.isLocalBook() || chapterSize == 0 } ?: return
        ReadBookHelper.startDownload(App.instance, book, durChapterIndex + 1, durChapterIndex + AppSettings.downloadNum())
    }

    fun loadContent(
        index: Int,
        upContent: Boolean = true,
        resetPageOffset: Boolean = false,
        toLast: Boolean = false,
        success: (() -> Unit)? = null
    ) {
        val book = book ?: return
        if (index < 0 || index >= chapterSize) return
        synchronized(loadingChapters) {
            if (loadingChapters.contains(index)) return
            loadingChapters.add(index)
        }
        scope.launch {
            try {
                val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, index) ?: return@launch
                val content = chapterContent(book, chapter)
                if (content == null) {
                    upMsg("加载正文失败")
                    postAutoChangeSource(book, index)
                    return@launch
                }
                contentLoadFinish(book, chapter, content, upContent, resetPageOffset, toLast, success)
            } catch (e: Exception) {
                upMsg("加载正文失败\n${e.localizedMessage}")
                postAutoChangeSource(book, index)
            } finally {
                synchronized(loadingChapters) { if (book === this@AppConfig.book) loadingChapters.remove(index) }
            }
        }
    }

    /** The chapter being read of a web book failed: the reader changes source while the setting is on. */
    private fun postAutoChangeSource(book: Book, index: Int) {
        if (index == durChapterIndex && !book.isLocalBook() &&
            PreferenceHelper.getPrefBoolean(App.instance, "autoChangeSource", true)
        ) LiveEventBus.get<Boolean>("AUTO_CHANGE_SOURCE").post(true)
    }

    /** Where a chapter's stored (saved or edited) text is kept. */
    fun contentFile(book: Book, index: Int): File =
        File(App.instance.filesDir, "book_cache/${book.name}_${book.author}/$index.txt")

    /**
     * The chapter's text: the stored text first, else a local book's file between the chapter's
     * offsets, else fetched from the book source (and stored).
     */
    suspend fun chapterContent(book: Book, chapter: BookChapter): String? {
        val stored = contentFile(book, chapter.index)
        if (stored.exists()) return stored.readText()
        if (!book.isLocalBook()) {
            val source = bookSource ?: return null
            val nextUrl = appDb.bookChapterDao.getChapter(book.bookUrl, chapter.index + 1)?.url
            val content = WebBook.getContentAwait(scope, source, book, chapter, nextUrl)
            stored.parentFile?.mkdirs()
            stored.writeText(content)
            return content
        }
        val bytes = localBytes(book)
        val start = chapter.start ?: return null
        val end = chapter.end ?: bytes.size.toLong()
        return String(bytes, start.toInt(), (end - start).toInt(), Charset.forName(book.charset ?: "UTF-8"))
    }

    /** A local book's file: its url is a content or file uri, or a path. */
    private fun localBytes(book: Book): ByteArray {
        val uri = Uri.parse(book.bookUrl)
        if (uri.scheme == null) return File(book.bookUrl).readBytes()
        return App.instance.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    }

    /**
     * A local text book's chapters: each line that the book's toc regex (tocUrl), else the first
     * enabled toc rule that finds any, matches is a chapter title; text before the first title is
     * a preface. With no title found the whole text is one chapter. Chapters hold byte offsets.
     */
    fun localChapterList(book: Book): List<BookChapter> {
        val charset = Charset.forName(book.charset ?: "UTF-8")
        val text = String(localBytes(book), charset)
        val rules = listOf(book.tocUrl).filter { it.isNotEmpty() } +
            appDb.txtTocRuleDao.all.filter { it.enable }.map { it.rule }
        val titles = rules.map { it.toRegex(RegexOption.MULTILINE).findAll(text).toList() }
            .firstOrNull { it.isNotEmpty() }.orEmpty()
        val chapters = arrayListOf<BookChapter>()
        var charPos = 0
        var bytePos = 0L
        fun add(title: String, from: Int, to: Int) {
            bytePos += text.substring(charPos, from).toByteArray(charset).size
            val start = bytePos
            bytePos += text.substring(from, to).toByteArray(charset).size
            charPos = to
            if (title.isNotEmpty() || text.substring(from, to).isNotBlank()) chapters.add(BookChapter(
                url = chapters.size.toString(), title = title.ifEmpty { "前言" }, bookUrl = book.bookUrl,
                index = chapters.size, start = start, end = bytePos
            ))
        }
        if (titles.isEmpty()) add(book.name, 0, text.length)
        else add("", 0, titles[0].range.first)
        titles.forEachIndexed { i, match ->
            add(match.value.trim(), match.range.last + 1, titles.getOrNull(i + 1)?.range?.first ?: text.length)
        }
        return chapters
    }

    private suspend fun contentLoadFinish(
        book: Book,
        chapter: BookChapter,
        content: String,
        upContent: Boolean,
        resetPageOffset: Boolean,
        toLast: Boolean,
        success: (() -> Unit)?
    ) {
        if (book.bookUrl != this.book?.bookUrl) return
        val contents = arrayListOf(chapter.title)
        RuleProcessor.replaceContent(book, content).lines().map { it.trim() }.filterTo(contents) { it.isNotEmpty() && it != chapter.title }
        val size = ChapterProvider.visibleWidth to ChapterProvider.visibleHeight
        var textChapter = ChapterProvider.getTextChapter(chapter, contents, chapterSize)
        withContext(Dispatchers.Main) {
            // The page got its size during the layout (its re-layout skipped this loading chapter).
            synchronized(loadingChapters) { loadingChapters.remove(chapter.index) }
            if (size != ChapterProvider.visibleWidth to ChapterProvider.visibleHeight) {
                textChapter = ChapterProvider.getTextChapter(chapter, contents, chapterSize)
            }
            when (chapter.index) {
                durChapterIndex -> {
                    curTextChapter = textChapter
                    if (toLast) durChapterPos = textChapter.getReadLength(textChapter.lastIndex)
                    if (upContent) callBack?.upContent(resetPageOffset = resetPageOffset)
                    callBack?.upMenuView()
                    curPageChanged()
                    success?.invoke()
                }
                durChapterIndex - 1 -> {
                    prevTextChapter = textChapter
                    if (upContent) callBack?.upContent(-1, resetPageOffset)
                }
                durChapterIndex + 1 -> {
                    nextTextChapter = textChapter
                    if (upContent) callBack?.upContent(1, resetPageOffset)
                }
                else -> Unit
            }
            Unit
        }
    }

    /** Writes the reading position to the book in the database. */
    fun saveRead() {
        val book = book ?: return
        book.durChapterTime = System.currentTimeMillis()
        book.durChapterIndex = durChapterIndex
        book.durChapterPos = durChapterPos
        book.durChapterTitle = curTextChapter?.title ?: book.durChapterTitle
        scope.launch {
            appDb.bookDao.update(book)
        }
    }

    interface ConfigCallback {
        fun upMenuView()
        fun upContent(
            relativePosition: Int = 0,
            resetPageOffset: Boolean = true,
            success: (() -> Unit)? = null
        )
        fun pageChanged()
        fun onAutoChangeSourceFinish()
    }
}
