package com.seldara.yedw.ui.book.read

import com.seldara.yedw.service.BaseReadAloudService
import com.seldara.yedw.model.AppConfig

/**
 * Marks lines around offset it as read aloud, then redraws; does nothing unless read-aloud is
 * running and not paused.
 */
internal fun ReadBookActivity.readAloudHighlightCoroutine(activity: ReadBookActivity, it: Int): Unit {
    if (BaseReadAloudService.isRun && !BaseReadAloudService.pause) {
        val textChapter = AppConfig.curTextChapter ?: return
        val currentPosition = AppConfig.durChapterPos
        // Offset relative to the current position, e.g. it 120 at position 100 gives 20.
        val offset = it - currentPosition
        val page = textChapter.getPage(textChapter.getPageIndexByCharIndex(currentPosition))
        page?.let {
            it.prepare()
            var lineIndex = 0
            var lineStart = 0
            page.textLines.forEach { textLine ->
                val nextIndex = lineIndex + 1
                // lineStart is where textLine starts, so this finds the line holding offset.
                if (offset >= lineStart && offset < lineStart + textLine.text.length) {
                    // Walks back from the line before the match, marking lines until one that ends
                    // with a line break.
                    for (j in lineIndex - 1 downTo 0) {
                        val previous = page.textLines[j]
                        if (previous.text.endsWith("\n")) {
                            break
                        }
                        previous.isReadAloud = true
                    }
                    val lastIndex = page.textLines.lastIndex
                    if (lineIndex <= lastIndex) {
                        // Marks forward from the matched line through the first line ending
                        // with a line break, or through the last line.
                        while (true) {
                            val line = page.textLines[lineIndex]
                            if (line.text.endsWith("\n")) {
                                line.isReadAloud = true
                                return@let
                            }
                            line.isReadAloud = true
                            if (lineIndex == lastIndex) {
                                return@let
                            }
                            lineIndex++
                        }
                    }
                    return@let
                }
                lineStart += textLine.text.length
                lineIndex = nextIndex
            }
        }
        // Refresh happens even when no page or line was found.
        activity.refreshContent()
    }
}
