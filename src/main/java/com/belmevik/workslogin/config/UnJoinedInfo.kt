/*
 * Passes the identifiers of a user who has not joined (guest type, domain, tenant, hash code,
 * instance) and two optional colour ints between Android components as a Parcelable. writeToParcel
 * writes five strings, then a flag-prefixed slot for each colour. CREATOR reads the same layout
 * back in the same order.
 */
package com.belmevik.workslogin.config

import android.os.Parcel
import android.os.Parcelable

/**
 * 미가입자 구분하기 위한 파라미터 (도메인 ID, 테넌트 ID, 해시코드 등)
 */
data class UnJoinedInfo(val guestType: String, val domainId: String, val tenantId: String, val hashCode: String, val instance: String, val backButtonColor: Int? = null, val backgroundColor: Int? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(guestType)
        dest.writeString(domainId)
        dest.writeString(tenantId)
        dest.writeString(hashCode)
        dest.writeString(instance)
        // Each nullable colour is written as a 1 followed by its value, or as a lone 0, so the
        // reader knows whether a value int follows.
        if (backButtonColor != null ) {
            dest.writeInt(1)
            dest.writeInt(backButtonColor!!.toInt())
        } else {
            dest.writeInt(0)
        }

        if (backgroundColor != null ) {
            dest.writeInt(1)
            dest.writeInt(backgroundColor!!.toInt())
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UnJoinedInfo> {
        override fun createFromParcel(parcel: Parcel): UnJoinedInfo {
            // Kotlin evaluates these arguments left to right, so each flag readInt runs before the
            // value read it guards, matching the write order; a null string read here throws.
            return UnJoinedInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UnJoinedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
