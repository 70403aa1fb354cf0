package com.seldara.yedw.ui.book.read

import com.seldara.yedw.service.BaseReadAloudService
import com.seldara.yedw.model.AppConfig

/**
 * Marks lines around offset it as read aloud, then redraws; does nothing unless read-aloud is
 * running and not paused.
 */
internal fun ReadBookActivity.readAloudHighlightCoroutine(activity: ReadBookActivity, it: Int): Unit {
    val activity1 = activity
    if (BaseReadAloudService.isRun && !BaseReadAloudService.pause) {
        val textPage = AppConfig.curTextChapter ?: return
        val currentPosition = AppConfig.durChapterPos
        // Offset relative to the current position, e.g. it 120 at position 100 gives 20.
        val i = it - currentPosition
        val chapter = textPage.getPage(textPage.getPageIndexByCharIndex(currentPosition))
        chapter?.let {
            it.prepare()
            var i2 = 0
            var i3 = 0
            chapter.textLines.forEach { textLine ->
                val i4 = i2 + 1
                // i3 is the running start offset of textLine, so this finds the line holding i.
                if (i >= i3 && i < i3 + textLine.text.length) {
                    // Walks back from the line before the match, marking lines until one that ends
                    // with a line break.
                    for (j in i2 - 1 downTo 0) {
                        val textLine2 = chapter.textLines[j]
                        if (textLine2.text.endsWith("\n")) {
                            break
                        }
                        textLine2.isReadAloud = true
                    }
                    val lastIndex = chapter.textLines.lastIndex
                    if (i2 <= lastIndex) {
                        // Marks forward from the matched line through the first line ending
                        // with a line break, or through the last line.
                        while (true) {
                            val textLine3 = chapter.textLines[i2]
                            if (textLine3.text.endsWith("\n")) {
                                textLine3.isReadAloud = true
                                return@let
                            }
                            textLine3.isReadAloud = true
                            if (i2 == lastIndex) {
                                return@let
                            }
                            i2++
                        }
                    }
                    return@let
                }
                i3 += textLine.text.length
                i2 = i4
            }
        }
        // Refresh happens even when no chapter or line was found.
        activity1.refreshContent()
    }
}
