/*
 * Holds a two-step login status reply, turning its Y/N flags into booleans and treating any
 * non-null code as failure, reported at ERROR level.
 */
package com.belmevik.workslogin.network.auth.response

import unnamed.FailureLevel

data class TwoStepStatusResponse(
    val userTwoStepLoginYn: String?,
    val domainTwoStepLoginYn: String?,
    val disableTwoStepLoginYn: String?,
    val userIdNo: Long?,
    val code: String?,
    val domain: String?,
    val message: String?
) {
    /**
     * Only an exact uppercase "Y" gives true; null, "N" or "y" all give false.
     */
    val userLogin2StepStatus: Boolean
        get() = userTwoStepLoginYn == "Y"
    val domainLogin2StepStatus: Boolean
        get() = domainTwoStepLoginYn == "Y"
    fun isSuccess(): Boolean {
        return code == null
    }
    fun isFailed(): Boolean {
        return !isSuccess()
    }
    fun isAuthenticationFail(): Boolean {
        return false
    }
    fun isDisableTwoStepLogin(): Boolean {
        return disableTwoStepLoginYn == "Y"
    }
    fun getFailedLevel(): FailureLevel {
        return FailureLevel.ERROR
    }
}
