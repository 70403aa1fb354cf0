package com.seldara.yedw.data.bean

import android.os.Parcel
import android.os.Parcelable

/** The male and female category lists of the catalogue. */
class CategoryListBean {
    @JvmField
    var male: MutableList<MaleBean> = ArrayList()

    @JvmField
    var female: MutableList<MaleBean> = ArrayList()

    /** One category (used for both lists) and how many books it holds. */
    class MaleBean(@JvmField var name: String, @JvmField var bookCount: Int) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeInt(bookCount)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MaleBean> {
                override fun createFromParcel(p: Parcel) = MaleBean(p.readString()!!, p.readInt())

                override fun newArray(size: Int) = arrayOfNulls<MaleBean>(size)
            }
        }
    }
}
