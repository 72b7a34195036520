package com.belmevik.workslogin.network.auth.response

import unnamed.FailedLevel

internal interface AuthResponseAware {
    val code: String?
    val message: String?
    val failedLevel
        get() = FailedLevel.ERROR

    fun isAuthenticationFail(): Boolean {
        return false
    }

    /**
     * Success is the negation of isFailed, so a code without a message still counts as success.
     */
    fun isSuccess(): Boolean {
        return !isFailed()
    }

    // A response counts as failed only when it carries both a code and a message.
    fun isFailed(): Boolean {
        return !code.isNullOrEmpty() && !message.isNullOrEmpty()
    }
}
