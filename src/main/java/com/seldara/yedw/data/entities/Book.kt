package com.seldara.yedw.data.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/** A book on the shelf; bookUrl identifies it, origin names its book source ("loc_book" for a local file). */
@Entity(tableName = "books", indices = [Index(value = ["name", "author"], unique = true)])
data class Book(
    @PrimaryKey
    var bookUrl: String = "",
    var tocUrl: String = "",
    var origin: String = LOCAL_TAG,
    var originName: String = "",
    var name: String = "",
    var author: String = "",
    var kind: String? = null,
    var coverUrl: String? = null,
    var customCoverUrl: String? = null,
    var intro: String? = null,
    var customIntro: String? = null,
    var charset: String? = null,
    var type: Int = 0,
    var group: Long = 0,
    var latestChapterTitle: String? = null,
    var latestChapterTime: Long = System.currentTimeMillis(),
    var lastCheckTime: Long = System.currentTimeMillis(),
    var lastCheckCount: Int = 0,
    var totalChapterNum: Int = 0,
    var durChapterTitle: String? = null,
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var durChapterTime: Long = System.currentTimeMillis(),
    var canUpdate: Boolean = true,
    var order: Int = 0,
    var useReplaceRule: Boolean = true,
    /** The read-aloud engine chosen for this book; null uses the app-wide one. */
    var ttsEngine: String? = null,
) {

    /** A recommended title shown on the shelf: opening it searches for the book by name. */
    @Ignore
    var recommend: Boolean = false

    /** The reader re-divides this book's text into paragraphs (its menu item's check). */
    var reSegment: Boolean = false

    fun isLocalBook(): Boolean = origin == LOCAL_TAG

    fun isLocalTxt(): Boolean = isLocalBook() && bookUrl.endsWith(".txt", true)

    fun getRealAuthor(): String = author.replace(AUTHOR_REGEX, "")

    fun getDisplayIntro(): String? = if (customIntro.isNullOrEmpty()) intro else customIntro

    val displayCover: String?
        get() = if (customCoverUrl.isNullOrEmpty()) coverUrl else customCoverUrl

    /** Carries the reading state and shelf data of the book this one replaces (a source change). */
    fun upInfoFromOld(oldBook: Book?) {
        oldBook?.let {
            group = it.group
            durChapterIndex = it.durChapterIndex
            durChapterPos = it.durChapterPos
            durChapterTitle = it.durChapterTitle
            customCoverUrl = it.customCoverUrl
            customIntro = it.customIntro
            order = it.order
            useReplaceRule = it.useReplaceRule
        }
    }

    fun createBookMark(): Bookmark = Bookmark(bookName = name, bookAuthor = author)

    companion object {
        const val LOCAL_TAG = "loc_book"
        private val AUTHOR_REGEX = "\\s*(作\\s*者|著)[:：]".toRegex()
    }
}
