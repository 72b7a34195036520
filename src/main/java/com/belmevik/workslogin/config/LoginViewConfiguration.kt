/*
 * Describes which login-screen options, texts, logo and theme color to show. The derived getters
 * turn the optional nested configs into plain visibility flags. Two shared presets serve as
 * starting points.
 */
package com.belmevik.workslogin.config

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.naver.whaleclass.R

data class LoginViewConfiguration(
    var showNaverLogin: Boolean = false,
    var showFindId: Boolean = true,
    var canPhoneLogin: Boolean = true,
    var introduceConfig: IntroduceConfig? = null,
    var termPrivacyConfig: TermPrivacyConfig? = null,
    @StringRes
    var infoText: Int = R.string.login_step1_title,
    @DrawableRes
    var logoImage: Int = 2131165598,
    @ColorRes
    var themeColor: Int = R.color.Blue700,
    var joinConfig: JoinConfig? = null,
    var isPPP:Boolean = false,
) {

    /**
     * The divider appears only when both the introduce button and find-id are visible.
     */
    val showEtcDivider get() = showIntroduceButton && showFindId
    /**
     * True only for a non-null, non-empty url; a null config or null url yields false.
     */
    val showIntroduceButton get() = introduceConfig?.url?.isNullOrEmpty() == false
    /**
     * A missing join config hides the button.
     */
    val showJoinButton get() = joinConfig?.show ?: false
    /**
     * A null config makes dataList null, which counts as empty, so the section stays hidden.
     */
    val showTermPrivacy get() = !termPrivacyConfig?.dataList.isNullOrEmpty()

    companion object {
        // Every option flag is off here, with an alternate info text; all other fields keep their
        // defaults.
        val ncsDefault = LoginViewConfiguration(
            showNaverLogin = false,
            showFindId = false,
            canPhoneLogin = false,
            infoText = R.string.login_step1_title_ncs,
        )

        val emptyConfig = LoginViewConfiguration()
    }
}
