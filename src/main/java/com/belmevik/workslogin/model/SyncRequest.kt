package com.belmevik.workslogin.model

import unnamed.ConnectedAccountInfo

/**
 * 동기화를 위해 앱 계정에서 필요로 하는 정보입니다.
 */
internal data class SyncRequest(
    val deleteImmediately: Boolean = true,
    val currentAccountInfos: List<AccountInfo> = emptyList(),
    val willDeleteIDs: (suspend (List<ConnectedAccountInfo>) -> Boolean)?
) {
    /**
     * 등록된 계정들을 전달합니다.
     */
    internal data class AccountInfo(
        val id: String,
        val isLoggedIn: Boolean
    )
}
