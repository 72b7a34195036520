package com.naver.whaleclass.data

/**
 * Version bounds are strings, so text order ranks "10" before "9"; parse before comparing.
 */
data class SystemNotice(
    val id: Int,
    val type: String,
    val title: String,
    val description: String, // 설명
    val link: String,
    val totalVersionYn: String, // 전체 버전 적용 여부
    val forceUpdateYn: String, // 강제 업데이트 여부
    val osVersionFrom: String, // 시작(영향)버전
    val osVersionTo: String, // 끝(영향)버전
    val appVersionFrom: String, // 시작(영향)버전
    val appVersionTo: String // 끝(영향)버전
)
