package com.seldara.yedw.ui.book.read

import com.seldara.yedw.ui.book.read.page.entities.TextChapter
import d3.SearchResult

/**
 * Where the search hit [searchResult] (its query's n-th occurrence in the chapter, n =
 * resultCountWithinChapter from 0) lies in the laid-out chapter: page, line, char, then 0 when
 * it ends on that line, 1 when it ends on the next line, -1 when it runs on to the next page,
 * and its last char (on the line where it ends).
 */
fun ReadBookViewModel.searchResultPositions(textChapter: TextChapter, searchResult: SearchResult): Array<Int> {
    val query = searchResult.query
    val lines = textChapter.pages.flatMapIndexed { pageIndex, page ->
        page.textLines.mapIndexed { lineIndex, line -> Triple(pageIndex, lineIndex, line.text) }
    }
    val text = lines.joinToString("") { it.third }
    var index = -1
    repeat(searchResult.resultCountWithinChapter + 1) {
        index = text.indexOf(query, index + 1)
        if (index < 0) return arrayOf(0, 0, 0, 0, 0)
    }
    var lineStart = 0
    for ((i, line) in lines.withIndex()) {
        val lineEnd = lineStart + line.third.length
        if (index < lineEnd) {
            val charIndex = index - lineStart
            val end = charIndex + query.length
            if (end <= line.third.length) return arrayOf(line.first, line.second, charIndex, 0, end - 1)
            val next = lines.getOrNull(i + 1)
            val addLine = if (next != null && next.first == line.first) 1 else -1
            return arrayOf(line.first, line.second, charIndex, addLine, end - line.third.length - 1)
        }
        lineStart = lineEnd
    }
    return arrayOf(0, 0, 0, 0, 0)
}
