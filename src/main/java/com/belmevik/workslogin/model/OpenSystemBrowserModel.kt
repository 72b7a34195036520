package com.belmevik.workslogin.model

/**
 * 웹 페이지로 이동을 위한 모델
 */
internal data class OpenSystemBrowserModel(
    val url: String?
)
