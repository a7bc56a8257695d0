/*
 * Carries a user account record between Android components as a Parcelable. writeToParcel writes
 * the eleven fields in declaration order, and Creator.createFromParcel reads them back in exactly
 * that order. Adding, removing or reordering a field therefore means changing both methods
 * together.
 */
package com.garlator.wanandroid.data.bean

import android.os.Parcel
import android.os.Parcelable

data class User constructor(
        val admin: Boolean = false,
        val chapterTops: List<String> = emptyList(),
        val collectIds: List<String> = arrayListOf(),
        val email: String = "",
        val icon: String = "",
        val id: String = "",
        val nickname: String = "",
        val password: String = "",
        val token: String = "",
        val type: Int = 0,
        val username: String = "") : Parcelable{

    override fun describeContents()=0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // admin is stored as the int 1 or 0 and restored by testing for non-zero.
        out.writeInt(if (this.admin) 1 else 0)
        // Lists written with writeStringList are read back with createStringArrayList, which
        // yields an ArrayList.
        out.writeStringList(this.chapterTops)
        out.writeStringList(this.collectIds)
        out.writeString(this.email)
        out.writeString(this.icon)
        out.writeString(this.id)
        out.writeString(this.nickname)
        out.writeString(this.password)
        out.writeString(this.token)
        out.writeInt(this.type)
        out.writeString(this.username)
    }

    class Creator : Parcelable.Creator<User> {
        /**
         * Each read consumes the next value in write order; a null string or list fails here with
         * a NullPointerException from !!.
         */
        override fun createFromParcel(source: Parcel): User {
            return User(
                    admin = source.readInt() != 0,
                    chapterTops = source.createStringArrayList()!!,
                    collectIds = source.createStringArrayList()!!,
                    email = source.readString()!!,
                    icon = source.readString()!!,
                    id = source.readString()!!,
                    nickname = source.readString()!!,
                    password = source.readString()!!,
                    token = source.readString()!!,
                    type = source.readInt(),
                    username = source.readString()!!
            )
        }
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<User> = User.Creator()
    }
}
