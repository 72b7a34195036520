/*
 * Pairs a title string resource with a show flag; invites are off by default.
 */
package com.belmevik.workslogin.config

import androidx.annotation.StringRes

data class JoinConfig(
    @StringRes val title: Int,
    val show: Boolean,
    val useInvite: Boolean = false,
)
