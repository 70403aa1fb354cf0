/*
 * Bookmark is both a Room row and a Parcelable, so it can be passed between Android components
 * inside a Bundle or Intent; writeToParcel and CREATOR must agree on field order.
 */
package com.seldara.yedw.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A place in a book: chapter, position in it, the marked text and the reader's note. */
@Entity(tableName = "bookmarks", indices = [Index(value = ["bookName", "bookAuthor"])])
data class Bookmark(
    @PrimaryKey
    val time: Long = System.currentTimeMillis(),
    val bookName: String = "",
    val bookAuthor: String = "",
    var chapterIndex: Int = 0,
    var chapterPos: Int = 0,
    var chapterName: String = "",
    var bookText: String = "",
    var content: String = "",
    var order: Int = 0,
) : Parcelable {

    /**
     * 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes all nine constructor fields in declaration order; createFromParcel reads them back
     * positionally, so adding or moving a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeString(bookName)
        dest.writeString(bookAuthor)
        dest.writeInt(chapterIndex)
        dest.writeInt(chapterPos)
        dest.writeString(chapterName)
        dest.writeString(bookText)
        dest.writeString(content)
        dest.writeInt(order)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Bookmark> {
            // time is read back rather than defaulted, so the copy keeps the same primary key; the
            // !! holds because every string field is non-null when written.
            override fun createFromParcel(p: Parcel) = Bookmark(
                p.readLong(), p.readString()!!, p.readString()!!, p.readInt(), p.readInt(),
                p.readString()!!, p.readString()!!, p.readString()!!, p.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<Bookmark>(size)
        }
    }
}
