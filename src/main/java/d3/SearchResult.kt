package d3

/**
 * One hit of a search in the book: the [query], the chapter it is in, its place among all hits and
 * within the chapter, its offset in the chapter as laid out (title line, then the non-empty
 * paragraphs, joined by line breaks) and the text around it.
 */
data class SearchResult(
    @JvmField val resultCount: Int = 0,
    @JvmField val resultCountWithinChapter: Int = 0,
    @JvmField val resultText: String = "",
    @JvmField val chapterTitle: String = "",
    @JvmField val query: String = "",
    @JvmField val chapterIndex: Int = 0,
    @JvmField val contentPosition: Int = 0,
)
