/*
 * A collected web link, passed between screens as a Parcelable.
 */
package com.garlator.wanandroid.data.bean

import android.os.Parcel
import android.os.Parcelable

data class CollectUrl(val id: Int, val name: String, val link: String) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order is id, name, link, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(link)
    }

    class Creator : Parcelable.Creator<CollectUrl> {
        /**
         * Both strings are read with !!, so a null written for name or link throws here.
         */
        override fun createFromParcel(source: Parcel) =
                CollectUrl(source.readInt(), source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<CollectUrl?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CollectUrl> = CollectUrl.Creator()
    }
}
