package com.seldara.yedw.ui.book.read.page

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import b3.PageFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldara.yedw.ui.book.read.page.entities.TextPage
import com.seldara.yedw.ui.book.read.page.provider.ChapterProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Draws one laid-out page's lines inside the text area, and the selected text behind them. A
 * selection runs from (line, char) [selectStart] up to, not including, [selectEnd].
 */
class ContentTextView(context: Context) : View(context) {
    var textPage: TextPage = TextPage()
        private set
    private var selectStart: Pair<Int, Int>? = null
    private var selectEnd: Pair<Int, Int>? = null
    private val selectPaint = Paint().apply { color = 0x5533B5E5 }
    private val callBack: ContentCallback? get() = (context as? ContentCallback)
    /** A long press may select text. */
    var selectAble = true

    /** The selected text; empty while nothing is selected. */
    val selectedText: String
        get() {
            val start = selectStart ?: return ""
            val end = selectEnd ?: return ""
            val builder = StringBuilder()
            for (lineIndex in start.first..end.first) {
                val text = textPage.textLines.getOrNull(lineIndex)?.text ?: continue
                val from = if (lineIndex == start.first) start.second else 0
                val to = if (lineIndex == end.first) end.second else text.length
                if (from < to) builder.append(text, from.coerceAtMost(text.length), to.coerceAtMost(text.length))
            }
            return builder.toString()
        }

    /** (line, char) under a point given in screen coordinates, or null outside the lines. */
    private fun positionAt(rawX: Float, rawY: Float): Pair<Int, Int>? {
        val location = IntArray(2)
        getLocationOnScreen(location)
        val x = rawX - location[0] - ChapterProvider.paddingLeft
        val y = rawY - location[1] - ChapterProvider.paddingTop
        val lineIndex = textPage.textLines.indexOfFirst { y >= it.lineTop && y < it.lineBottom }
        if (lineIndex < 0) return null
        val line = textPage.textLines[lineIndex]
        val paint = if (line.isTitle) ChapterProvider.titlePaint else ChapterProvider.contentPaint
        var char = 0
        while (char < line.text.length && paint.measureText(line.text, 0, char + 1) <= x) char++
        return lineIndex to char
    }

    /** The selection's start follows the finger; the start cursor is placed at it. */
    fun selectStartMove(rawX: Float, rawY: Float) {
        val position = positionAt(rawX, rawY) ?: return
        val end = selectEnd
        if (end != null && compare(position, end) >= 0) return
        selectStart = position
        upSelectedCursors()
        invalidate()
    }

    /** The selection's end follows the finger; the end cursor is placed at it. */
    fun selectEndMove(rawX: Float, rawY: Float) {
        val position = positionAt(rawX, rawY) ?: return
        val start = selectStart
        val end = position.first to (position.second + 1).coerceAtMost(textPage.textLines[position.first].text.length)
        if (start != null && compare(end, start) <= 0) return
        selectEnd = end
        upSelectedCursors()
        invalidate()
    }

    /** Selects the one character under a point given in screen coordinates; false when none is there. */
    fun selectCharAt(rawX: Float, rawY: Float): Boolean {
        if (!selectAble) return false
        val (line, char) = positionAt(rawX, rawY) ?: return false
        val length = textPage.textLines[line].text.length
        if (length == 0) return false
        val start = char.coerceAtMost(length - 1)
        selectRange(line, start, line, start + 1)
        return true
    }

    /** Selects from (startLine, startChar) to (endLine, endChar), the end excluded. */
    fun selectRange(startLine: Int, startChar: Int, endLine: Int, endChar: Int) {
        selectStart = startLine to startChar
        selectEnd = endLine to endChar
        upSelectedCursors()
        invalidate()
    }

    /** Moves the selection's end to (endLine, endChar), the end excluded. */
    fun selectEndAt(endLine: Int, endChar: Int) {
        selectEnd = endLine to endChar
        upSelectedCursors()
        invalidate()
    }

    fun cancelSelect() {
        selectStart = null
        selectEnd = null
        callBack?.hideSelectCursors()
        invalidate()
    }

    private fun compare(a: Pair<Int, Int>, b: Pair<Int, Int>): Int =
        if (a.first != b.first) a.first - b.first else a.second - b.second

    /** Screen position of a selection bound: x at the char's left edge, y at the line's bottom. */
    private fun boundOnScreen(position: Pair<Int, Int>): Triple<Float, Float, Float>? {
        val line = textPage.textLines.getOrNull(position.first) ?: return null
        val paint = if (line.isTitle) ChapterProvider.titlePaint else ChapterProvider.contentPaint
        val location = IntArray(2)
        getLocationOnScreen(location)
        val x = location[0] + ChapterProvider.paddingLeft + paint.measureText(line.text, 0, position.second.coerceAtMost(line.text.length))
        val top = location[1] + ChapterProvider.paddingTop + line.lineTop
        val bottom = location[1] + ChapterProvider.paddingTop + line.lineBottom
        return Triple(x, top, bottom)
    }

    private fun upSelectedCursors() {
        val callBack = callBack ?: return
        selectStart?.let { boundOnScreen(it) }?.let { (x, top, bottom) -> callBack.upSelectedStart(x, bottom, top) }
        selectEnd?.let { boundOnScreen(it) }?.let { (x, _, bottom) -> callBack.upSelectedEnd(x, bottom) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0 && (w != ChapterProvider.viewWidth || h != ChapterProvider.viewHeight)) {
            ChapterProvider.upViewSize(w, h)
            // Chapters laid out for another size are laid out again, as after a style change.
            post { LiveEventBus.get<Boolean>("upConfig").post(true) }
        }
    }

    fun setContent(textPage: TextPage) {
        this.textPage = textPage
        selectStart = null
        selectEnd = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = ChapterProvider.paddingLeft.toFloat()
        val top = ChapterProvider.paddingTop.toFloat()
        val start = selectStart
        val end = selectEnd
        textPage.textLines.forEachIndexed { index, line ->
            val paint = if (line.isTitle) ChapterProvider.titlePaint else ChapterProvider.contentPaint
            if (start != null && end != null && index in start.first..end.first) {
                val from = if (index == start.first) start.second else 0
                val to = if (index == end.first) end.second else line.text.length
                if (from < to) {
                    canvas.drawRect(
                        left + paint.measureText(line.text, 0, from.coerceAtMost(line.text.length)), top + line.lineTop,
                        left + paint.measureText(line.text, 0, to.coerceAtMost(line.text.length)), top + line.lineBottom,
                        selectPaint
                    )
                }
            }
            canvas.drawText(line.text, left, top + line.lineBase, paint)
        }
    }

    /** What the reading screen does for the page's text: selection cursors, the action popup, layout facts. */
    interface ContentCallback {
        fun getScope(): CoroutineScope
        fun isInitFinish(): Boolean
        fun isScroll(): Boolean
        fun isAutoPage(): Boolean
        fun isSelectingSearchResult(): Boolean
        fun headerHeight(): Int
        fun pageFactory(): PageFactory
        fun upSelectedStart(x: Float, y: Float, top: Float)
        fun upSelectedEnd(x: Float, y: Float)
        fun hideSelectCursors()
        fun showTextActionMenu()
        fun cancelSelect()
    }
}
