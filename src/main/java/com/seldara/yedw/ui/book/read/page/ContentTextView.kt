package com.seldara.yedw.ui.book.read.page

import android.content.Context
import android.graphics.Canvas
import android.view.View
import com.seldara.yedw.ui.book.read.page.entities.TextPage
import com.seldara.yedw.ui.book.read.page.provider.ChapterProvider

/** Draws one laid-out page's lines inside the text area. */
class ContentTextView(context: Context) : View(context) {
    var textPage: TextPage = TextPage()
        private set

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != ChapterProvider.viewWidth || h != ChapterProvider.viewHeight) {
            ChapterProvider.upViewSize(w, h)
        }
    }

    fun setContent(textPage: TextPage) {
        this.textPage = textPage
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = ChapterProvider.paddingLeft.toFloat()
        val top = ChapterProvider.paddingTop.toFloat()
        for (line in textPage.textLines) {
            val paint = if (line.isTitle) ChapterProvider.titlePaint else ChapterProvider.contentPaint
            canvas.drawText(line.text, left, top + line.lineBase, paint)
        }
    }
}
