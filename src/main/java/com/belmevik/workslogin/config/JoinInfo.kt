/*
 * Wraps a single fromCode string and implements Parcelable by hand, writing and reading only that
 * string.
 */
package com.belmevik.workslogin.config

import android.os.Parcel
import android.os.Parcelable

data class JoinInfo(
    val fromCode: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(fromCode)

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks for;
     * reading back a null string makes the !! throw.
     */
    companion object CREATOR : Parcelable.Creator<JoinInfo> {
        override fun createFromParcel(parcel: Parcel): JoinInfo = JoinInfo(parcel.readString()!!)

        override fun newArray(size: Int): Array<JoinInfo?> = arrayOfNulls(size)
    }
}
