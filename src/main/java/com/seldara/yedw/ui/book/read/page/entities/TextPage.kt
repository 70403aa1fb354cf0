package com.seldara.yedw.ui.book.read.page.entities

/** One page of a laid-out chapter: its lines, where it stands in the chapter and how full it is. */
data class TextPage(
    var index: Int = 0,
    var text: String = "",
    var title: String = "",
    val textLines: ArrayList<TextLine> = arrayListOf(),
    var pageSize: Int = 0,
    var chapterSize: Int = 0,
    var chapterIndex: Int = 0,
    var height: Float = 0f,
) {

    /** The characters of the page, lines joined; a paragraph end counts one character more. */
    val charSize: Int get() = textLines.sumOf { it.text.length + if (it.isParagraphEnd) 1 else 0 }

    /** Marks the lines that the voice is reading from [aloudSpanStart] (chars into the page). */
    fun upPageAloudSpan(aloudSpanStart: Int) {
        var lineStart = 0
        for (line in textLines) {
            val lineEnd = lineStart + line.text.length + if (line.isParagraphEnd) 1 else 0
            line.isReadAloud = aloudSpanStart in lineStart until lineEnd
            lineStart = lineEnd
        }
    }

    /** Clears the read-aloud marks, before lines are marked anew or the voice stops. */
    fun prepare() = textLines.forEach { it.isReadAloud = false }
}
