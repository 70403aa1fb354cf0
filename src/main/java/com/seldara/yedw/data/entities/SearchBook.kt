/*
 * Holds one search hit as a Room row that can also travel between screens as a Parcelable. toBook
 * copies its listing fields into a new shelf Book, whose reading position and timestamps start at
 * Book's defaults. Only the thirteen constructor fields are parcelled, so origins starts empty in
 * a copy read back from a parcel.
 */
package com.seldara.yedw.data.entities

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.dongnan.novel.R

/** A book found by a search on one source; toBook makes the shelf entry from it. */
@Entity(tableName = "searchBooks", indices = [Index(value = ["origin"])])
data class SearchBook(
    @PrimaryKey
    var bookUrl: String = "",
    var origin: String = "",
    var originName: String = "",
    var type: Int = 0,
    var name: String = "",
    var author: String = "",
    var kind: String? = null,
    var coverUrl: String? = null,
    var intro: String? = null,
    var latestChapterTitle: String? = null,
    var tocUrl: String = "",
    var status: String? = null,
    var time: Long = System.currentTimeMillis(),
) : Parcelable {

    /** The sources that found this same book; kept while a search runs, not stored. */
    @Ignore
    val origins: LinkedHashSet<String> = linkedSetOf()

    /**
     * Trims first, so an intro of only whitespace counts as empty and shows the intro_show_null
     * text; otherwise the trimmed text fills the intro_show format.
     */
    fun trimIntro(context: Context): String {
        val trimIntro = intro?.trim()
        return if (trimIntro.isNullOrEmpty()) context.getString(R.string.intro_show_null)
        else context.getString(R.string.intro_show, trimIntro)
    }

    /**
     * status and time are not copied, and origin replaces Book's default local tag, so the new
     * Book is never treated as a local book unless the search origin already says so.
     */
    fun toBook() = Book(
        name = name,
        author = author,
        kind = kind,
        bookUrl = bookUrl,
        origin = origin,
        originName = originName,
        type = type,
        latestChapterTitle = latestChapterTitle,
        coverUrl = coverUrl,
        intro = intro,
        tocUrl = tocUrl,
    )

    override fun describeContents() = 0

    /**
     * Nullable fields are written as they are, null included; the read order in CREATOR must match
     * this order exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookUrl)
        dest.writeString(origin)
        dest.writeString(originName)
        dest.writeInt(type)
        dest.writeString(name)
        dest.writeString(author)
        dest.writeString(kind)
        dest.writeString(coverUrl)
        dest.writeString(intro)
        dest.writeString(latestChapterTitle)
        dest.writeString(tocUrl)
        dest.writeString(status)
        dest.writeLong(time)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchBook> {
            // The !! sits only on the six non-null strings (bookUrl, origin, originName, name,
            // author, tocUrl); kind, coverUrl, intro, latestChapterTitle and status may come back
            // null.
            override fun createFromParcel(p: Parcel) = SearchBook(
                p.readString()!!, p.readString()!!, p.readString()!!, p.readInt(), p.readString()!!,
                p.readString()!!, p.readString(), p.readString(), p.readString(), p.readString(),
                p.readString()!!, p.readString(), p.readLong()
            )

            // Used by Parcel to rebuild arrays and lists of search hits.
            override fun newArray(size: Int) = arrayOfNulls<SearchBook>(size)
        }
    }
}
