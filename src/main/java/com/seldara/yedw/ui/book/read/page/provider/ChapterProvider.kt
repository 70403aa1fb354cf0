package com.seldara.yedw.ui.book.read.page.provider

import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue
import com.seldara.yedw.App
import com.seldara.yedw.data.entities.BookChapter
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.book.read.page.entities.TextChapter
import com.seldara.yedw.ui.book.read.page.entities.TextLine
import com.seldara.yedw.ui.book.read.page.entities.TextPage

/**
 * Breaks a chapter into pages with [ReadBookConfig]'s typography. Sizes and paddings in the config
 * are dp/sp; line and paragraph spacing are tenths of a line height (12 = 1.2 lines).
 */
object ChapterProvider {
    var viewWidth = 0
        private set
    var viewHeight = 0
        private set
    var paddingLeft = 0
        private set
    var paddingTop = 0
        private set
    var visibleWidth = 0
        private set
    var visibleHeight = 0
        private set
    var lineSpacingExtra = 0f
        private set
    var paragraphSpacing = 0
        private set
    var titleTopSpacing = 0
        private set
    var titleBottomSpacing = 0
        private set
    var contentPaint = TextPaint()
        private set
    var titlePaint = TextPaint()
        private set

    private fun dp(value: Number): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), App.instance.resources.displayMetrics
    )

    private fun sp(value: Number): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, value.toFloat(), App.instance.resources.displayMetrics
    )

    /** Reads the typography again; call after a config change, then lay the chapters out anew. */
    fun upStyle() {
        val bold = if (ReadBookConfig.textBold == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        contentPaint = TextPaint().apply {
            color = ReadBookConfig.textColor
            typeface = bold
            letterSpacing = ReadBookConfig.letterSpacing
            textSize = sp(ReadBookConfig.textSize)
            isAntiAlias = true
        }
        titlePaint = TextPaint().apply {
            color = ReadBookConfig.textColor
            typeface = Typeface.DEFAULT_BOLD
            letterSpacing = ReadBookConfig.letterSpacing
            textSize = sp(ReadBookConfig.textSize + 2)
            isAntiAlias = true
        }
        lineSpacingExtra = ReadBookConfig.lineSpacingExtra / 10f
        paragraphSpacing = ReadBookConfig.paragraphSpacing
        titleTopSpacing = dp(ReadBookConfig.titleTopSpacing).toInt()
        titleBottomSpacing = dp(ReadBookConfig.titleBottomSpacing).toInt()
        upLayout()
    }

    /** The size of the text area (page less header and footer). */
    fun upViewSize(width: Int, height: Int) {
        if (width > 0 && height > 0) {
            viewWidth = width
            viewHeight = height
            upStyle()
        }
    }

    private fun upLayout() {
        paddingLeft = dp(ReadBookConfig.paddingLeft).toInt()
        paddingTop = dp(ReadBookConfig.paddingTop).toInt()
        visibleWidth = viewWidth - paddingLeft - dp(ReadBookConfig.paddingRight).toInt()
        visibleHeight = viewHeight - paddingTop - dp(ReadBookConfig.paddingBottom).toInt()
    }

    /** Lays out [contents] (paragraphs, the title first when it is there) into pages. */
    fun getTextChapter(chapter: BookChapter, contents: List<String>, chapterSize: Int): TextChapter {
        val pages = arrayListOf(TextPage())
        var durY = 0f
        contents.forEachIndexed { index, paragraph ->
            val isTitle = index == 0 && paragraph == chapter.title
            val paint = if (isTitle) titlePaint else contentPaint
            if (isTitle) durY += titleTopSpacing
            val text = if (isTitle) paragraph else ReadBookConfig.paragraphIndent + paragraph
            val lines = breakLines(text, paint)
            val fm = paint.fontMetrics
            val textHeight = fm.descent - fm.ascent
            lines.forEachIndexed { i, lineText ->
                if (durY + textHeight > visibleHeight && pages.last().textLines.isNotEmpty()) {
                    pages.last().height = durY
                    pages.add(TextPage())
                    durY = 0f
                }
                val line = TextLine(
                    text = lineText,
                    lineTop = durY,
                    lineBase = durY - fm.ascent,
                    lineBottom = durY + textHeight,
                    isTitle = isTitle,
                    isParagraphEnd = i == lines.lastIndex,
                )
                pages.last().textLines.add(line)
                durY += textHeight * lineSpacingExtra
            }
            durY += if (isTitle) titleBottomSpacing.toFloat() else textHeight * paragraphSpacing / 10f
        }
        pages.last().height = durY
        pages.forEachIndexed { i, page ->
            page.index = i
            page.pageSize = pages.size
            page.chapterIndex = chapter.index
            page.chapterSize = chapterSize
            page.title = chapter.title
            page.text = page.textLines.joinToString("") { it.text + if (it.isParagraphEnd) "\n" else "" }
        }
        return TextChapter(chapter.index, chapter.title, chapter.url, pages, chapterSize)
    }

    /**
     * Splits [text] into lines no wider than the visible width (at least one char a line), each
     * measured as the whole run: with letter spacing a run is wider than its chars one by one.
     */
    private fun breakLines(text: String, paint: TextPaint): List<String> {
        val lines = arrayListOf<String>()
        var start = 0
        while (start < text.length) {
            var end = start
            while (end < text.length) {
                if (paint.measureText(text, start, end + 1) > visibleWidth && end > start) break
                end++
            }
            lines.add(text.substring(start, end))
            start = end
        }
        if (lines.isEmpty()) lines.add("")
        return lines
    }
}
