package com.belmevik.workslogin.network.auth.response

import unnamed.k52

class LoginAuthInfoResponse(
    val code: String?,
    val description: String?,
    val availableToChangePassword: Boolean,
    val availableLoginTypes: List<String> = arrayListOf(),
) : BaseResponse {
    override val failedLevel: k52 get() = k52.ERROR
    override val isAuthenticationFail: Boolean get() = false

    /**
     * Success means neither code nor description is present. Either one alone marks failure,
     * whatever availableLoginTypes holds.
     */
    override val isSuccess get() = code == null && description == null
}
