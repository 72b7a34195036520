package com.belmevik.worksshareaccount.config

import android.os.Parcelable
import com.naver.whaleclass.R
import kotlinx.parcelize.Parcelize

/** The share-account list's look: the logo above the list (the login screens' logo by default). */
@Parcelize
data class ShareAccountViewConfiguration(
    val logoImage: Int = R.drawable.login_logo,
) : Parcelable
