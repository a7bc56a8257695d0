/*
 * Makes a name-and-url pair Parcelable: writeToParcel writes name then url, and the nested Creator
 * reads them back in that same order to rebuild the Tag.
 */
package com.garlator.wanandroid.data.bean

import android.os.Parcel
import android.os.Parcelable

data class Tag(val name:String, val url:String):Parcelable{
    override fun describeContents()=0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeString(this.url)
    }

    class Creator : Parcelable.Creator<Tag> {
        override fun createFromParcel(source: Parcel): Tag {
            return Tag(source.readString()!!, source.readString()!!)
        }
        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Tag> = Tag.Creator()
    }
}
