package com.belmevik.workslogin.model

/**
 * Unlike LogoutResult this is not Parcelable; only Select carries the chosen account's id and
 * username.
 */
internal sealed class ShareAccountResult {

    /**
     * 계정 선택에 성공하였습니다.
     */
    data class Select(val id: String, val username: String) : ShareAccountResult()

    /**
     * 계정 선택에 실패하였습니다.
     */
    data class Failure(val error: Error) : ShareAccountResult()

    /**
     * 계정 선택을 취소하였습니다.
     */
    data object Cancel: ShareAccountResult()

    /**
     * 계정 추가를 선택하였습니다.
     */
    data object Add: ShareAccountResult()
}
