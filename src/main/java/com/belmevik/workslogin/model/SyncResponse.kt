package com.belmevik.workslogin.model

import unnamed.ConnectedAccountInfo

/**
 * 동기화를 위해 앱 계정에서 전달받는 정보입니다.
 */
internal data class SyncResponse(
    val deletedAccounts: List<ConnectedAccountInfo>
)
