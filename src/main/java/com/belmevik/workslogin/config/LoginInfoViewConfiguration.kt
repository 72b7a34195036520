/*
 * Parcelable holder for one access flag, false unless set.
 */
package com.belmevik.workslogin.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginInfoViewConfiguration(
    var useIPBasedAccess: Boolean = false,
) : Parcelable
