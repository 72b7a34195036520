package com.naver.whaleclass.data

import android.os.Build
import android.provider.Settings

import unnamed.AppContextHolder as AppContext

/**
 * 클라이언트의 접속 로그를 저장하기 위한 데이터 모델
 */
data class AccessLog(
    val appType: String = "whaleclass_app",
    val appVersion: String = "1.1.11.2",
    val machineId: String = Settings.Secure.getString(AppContext.getContext().contentResolver, Settings.Secure.ANDROID_ID),
    val modelName: String = Build.MODEL,
    val os: String = "Android",
    val osVersion: String = Build.VERSION.RELEASE
)
