package com.seldara.yedw.ui.book.read.page

import a3.PageDirection
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.preference.PreferenceManager
import b3.PageFactory
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.model.AppConfig
import com.seldara.yedw.ui.book.read.page.api.DataSource
import com.seldara.yedw.ui.book.read.page.delegate.CoverPageDelegate
import com.seldara.yedw.ui.book.read.page.delegate.NoAnimPageDelegate
import com.seldara.yedw.ui.book.read.page.delegate.PageDelegate
import com.seldara.yedw.ui.book.read.page.delegate.ScrollPageDelegate
import com.seldara.yedw.ui.book.read.page.delegate.SimulationPageDelegate
import com.seldara.yedw.ui.book.read.page.delegate.SlidePageDelegate
import com.seldara.yedw.ui.book.read.page.entities.TextChapter
import com.seldara.yedw.ui.book.read.page.provider.ChapterProvider
import kotlin.math.abs

/**
 * The reading surface: the previous, current and next page stacked, turned by taps in the nine
 * zones (actions from the clickAction* prefs), by drags and by keys, with the animation that
 * [ReadBookConfig.pageAnim] names (0 cover, 1 slide, 2 simulation, 3 scroll, 4 none).
 */
class ReadView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), DataSource {
    val prevPage = PageView(context)
    val nextPage = PageView(context)
    val curPage = PageView(context)
    val pageFactory = PageFactory(this)
    var pageDelegate: PageDelegate? = null
        private set
    var isTextSelected = false
    val isScroll: Boolean get() = pageDelegate is ScrollPageDelegate
    private val callBack: ReadViewCallback? get() = context as? ReadViewCallback
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var isMove = false
    private var downRawX = 0f
    private var downRawY = 0f
    private var longPressed = false

    /** A press held still selects the character under it and opens the text actions. */
    private val longPressRunnable = Runnable {
        if (!isMove && curPage.contentTextView.selectCharAt(downRawX, downRawY)) {
            longPressed = true
            isTextSelected = true
            (context as? ContentTextView.ContentCallback)?.showTextActionMenu()
        }
    }

    init {
        addView(prevPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(nextPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(curPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        ChapterProvider.upStyle()
        upBg()
        upPageAnim()
    }

    override val pageIndex: Int get() = AppConfig.durPageIndex
    override val currentChapter: TextChapter? get() = AppConfig.curTextChapter
    override val nextChapter: TextChapter? get() = AppConfig.nextTextChapter
    override val prevChapter: TextChapter? get() = AppConfig.prevTextChapter
    override fun hasNextChapter(): Boolean = AppConfig.durChapterIndex < AppConfig.chapterSize - 1
    override fun hasPrevChapter(): Boolean = AppConfig.durChapterIndex > 0

    override fun upContent(relativePosition: Int, resetPageOffset: Boolean) {
        curPage.setContent(pageFactory.curPage)
        nextPage.setContent(pageFactory.nextPage)
        prevPage.setContent(pageFactory.prevPage)
        resetPages()
    }

    fun upContent() = upContent(0, true)

    /** Puts every page back in place with the current one on top. */
    fun resetPages() {
        listOf(prevPage, nextPage, curPage).forEach {
            it.translationX = 0f
            it.translationY = 0f
            it.scaleX = 1f
            it.scaleY = 1f
        }
        curPage.bringToFront()
        invalidate()
    }

    /** Makes the turn that an animation ended on. */
    fun fillPage(direction: PageDirection): Boolean {
        return when (direction) {
            PageDirection.NEXT -> pageFactory.moveToNext(true)
            PageDirection.PREV -> pageFactory.moveToPrev(true)
            else -> false
        }.also { if (it) upContent() }
    }

    fun upPageAnim() {
        pageDelegate?.onDestroy()
        pageDelegate = when (ReadBookConfig.pageAnim) {
            0 -> CoverPageDelegate(this)
            1 -> SlidePageDelegate(this)
            2 -> SimulationPageDelegate(this)
            3 -> ScrollPageDelegate(this)
            else -> NoAnimPageDelegate(this)
        }
        resetPages()
    }

    fun upBg() {
        ReadBookConfig.upBg()
        listOf(prevPage, nextPage, curPage).forEach { it.upBg() }
    }

    fun upBgAlpha() = upBg()

    fun upStyle() {
        ChapterProvider.upStyle()
        listOf(prevPage, nextPage, curPage).forEach { it.upStyle() }
    }

    fun upStatusBar() = listOf(prevPage, nextPage, curPage).forEach { it.upStatusBar() }

    fun upTime() = listOf(prevPage, nextPage, curPage).forEach { it.upTime() }

    fun release() {
        pageDelegate?.onDestroy()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val delegate = pageDelegate ?: return true
        if (delegate.isRunning) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                callBack?.screenOffTimerStart()
                startX = event.x
                startY = event.y
                downRawX = event.rawX
                downRawY = event.rawY
                isMove = false
                longPressed = false
                if (!isTextSelected) postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> {
                if (longPressed || isTextSelected) return true
                val distance = delegate.distance(event.x - startX, event.y - startY)
                if (isMove || abs(distance) > slop) {
                    isMove = true
                    removeCallbacks(longPressRunnable)
                    delegate.onDrag(distance)
                }
            }
            MotionEvent.ACTION_UP -> {
                removeCallbacks(longPressRunnable)
                if (longPressed) return true
                if (isTextSelected) {
                    // A tap while text is selected only ends the selection.
                    (context as? ContentTextView.ContentCallback)?.cancelSelect()
                } else if (isMove) {
                    delegate.onRelease(delegate.distance(event.x - startX, event.y - startY))
                } else {
                    onSingleTapUp(event.x, event.y)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                removeCallbacks(longPressRunnable)
                if (isMove) delegate.onRelease(0f)
            }
        }
        return true
    }

    /** A tap: the zone (thirds across and down) picks the action; the middle shows the menu. */
    fun onSingleTapUp(x: Float, y: Float) {
        val column = (x * 3 / width).toInt().coerceIn(0, 2)
        val row = (y * 3 / height).toInt().coerceIn(0, 2)
        val zone = arrayOf(
            arrayOf("TopLeft", "TopCenter", "TopRight"),
            arrayOf("MiddleLeft", "MiddleCenter", "MiddleRight"),
            arrayOf("BottomLeft", "BottomCenter", "BottomRight"),
        )[row][column]
        val action = if (zone == "MiddleCenter") 0 else PreferenceManager.getDefaultSharedPreferences(context)
            .getInt("clickAction$zone", if (column == 2 || (row == 2 && column == 1)) 1 else 2)
        click(action)
    }

    /** 0 menu, 1 next page, 2 previous page, 3 next chapter, 4 previous chapter. */
    private fun click(action: Int) {
        when (action) {
            0 -> callBack?.showActionMenu()
            1 -> pageDelegate?.nextPageByAnim()
            2 -> pageDelegate?.prevPageByAnim()
            3 -> AppConfig.moveToNextChapter(true)
            4 -> AppConfig.moveToPrevChapter(true, false)
        }
    }

    interface ReadViewCallback {
        fun showActionMenu()
        fun screenOffTimerStart()
    }
}
