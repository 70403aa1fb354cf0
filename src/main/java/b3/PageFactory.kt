package b3

import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.ui.book.read.page.api.DataSource
import com.seldara.yedw.ui.book.read.page.entities.TextPage
import com.seldara.yedw.ui.book.read.page.provider.ChapterProvider

/**
 * The current, previous and next page around the reading position. Turning moves the position in
 * [AppConfig] (pages inside a chapter, chapters at its ends).
 */
class PageFactory(private val dataSource: DataSource) {

    fun hasNext(): Boolean = with(dataSource) {
        hasNextChapter() || currentChapter?.isLastIndex(pageIndex) == false
    }

    fun hasPrev(): Boolean = with(dataSource) {
        hasPrevChapter() || pageIndex > 0
    }

    /** Turns to the next page, into the next chapter from a chapter's last page. */
    fun moveToNext(upContent: Boolean): Boolean = with(dataSource) {
        if (!hasNext()) return false
        val chapter = currentChapter
        if (chapter == null || chapter.isLastIndex(pageIndex)) {
            AppConfig.moveToNextChapter(upContent)
        } else {
            AppConfig.setPageIndex(pageIndex + 1)
            if (upContent) upContent(resetPageOffset = false)
        }
        true
    }

    /** Turns to the previous page, to the last page of the previous chapter from a first page. */
    fun moveToPrev(upContent: Boolean): Boolean = with(dataSource) {
        if (!hasPrev()) return false
        if (pageIndex <= 0) {
            AppConfig.moveToPrevChapter(upContent)
        } else {
            AppConfig.setPageIndex(pageIndex - 1)
            if (upContent) upContent(resetPageOffset = false)
        }
        true
    }

    val curPage: TextPage
        get() = with(dataSource) {
            currentChapter?.getPage(pageIndex) ?: msgPage()
        }

    /** While no chapter is there, the page shows the message (loading failure and the like). */
    private fun msgPage(): TextPage {
        val msg = AppConfig.msg ?: return TextPage()
        val chapter = BookChapter(title = AppConfig.book?.name ?: "")
        return ChapterProvider.getTextChapter(chapter, listOf(msg), 0).getPage(0) ?: TextPage()
    }

    val nextPage: TextPage
        get() = with(dataSource) {
            currentChapter?.let {
                if (pageIndex < it.pageSize - 1) return it.getPage(pageIndex + 1)!!
            }
            nextChapter?.getPage(0) ?: TextPage()
        }

    val prevPage: TextPage
        get() = with(dataSource) {
            if (pageIndex > 0) currentChapter?.getPage(pageIndex - 1)?.let { return it }
            prevChapter?.let { it.getPage(it.lastIndex) } ?: TextPage()
        }
}
