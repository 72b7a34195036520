package com.belmevik.workslogin.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 로그아웃 시도 후 얻을 수 있는 결과값입니다.
 */
sealed class LogoutResult : Parcelable {

    /**
     * 로그아웃 성공
     */
    @Parcelize
    data object Success: LogoutResult()

    /**
     * 계정 변경을 선택
     */
    @Parcelize
    data object SuccessChangeAccount: LogoutResult()

    /**
     * 로그아웃 취소
     */
    @Parcelize
    data object Cancel: LogoutResult()

    /**
     * 로그아웃 실패
     */
    @Parcelize
    data class Failure(val error: Error): LogoutResult()
}
