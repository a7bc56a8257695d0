/*
 * A collected article that can pass between screens as a Parcelable with a hand-written creator.
 */
package com.garlator.wanandroid.data.bean

import android.os.Parcel
import android.os.Parcelable

data class CollectArticle(
        val id: Int,
        val title: String,
        val author: String?,
        val chapterName: String,
        var niceDate: String,
        val link: String) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel exactly, because Parcel values
     * carry no names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(author)
        out.writeString(chapterName)
        out.writeString(niceDate)
        out.writeString(link)
    }

    class Creator : Parcelable.Creator<CollectArticle> {
        /**
         * The !! reads assume those strings were written non-null; author is the only one read as
         * nullable.
         */
        override fun createFromParcel(source: Parcel) = CollectArticle(source.readInt(), source.readString()!!,
                source.readString(), source.readString()!!, source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<CollectArticle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CollectArticle> = CollectArticle.Creator()
    }
}
