package com.belmevik.workslogin.network.auth.response

import unnamed.FailureLevel

/**
 * What every auth-server response tells about itself: success, how a failure is reported, and
 * whether it failed for lack of authentication.
 */
interface BaseResponse {
    val failedLevel: FailureLevel
    val isAuthenticationFail: Boolean
    val isSuccess: Boolean
    val isFailed: Boolean get() = !isSuccess
}
