package com.naver.whaleclass.common

import android.content.Context
import android.content.SharedPreferences

import java.util.Objects

import unnamed.BaseStore
import unnamed.BooleanPreference
import unnamed.ContextSupplier
import unnamed.GsonFactory
import unnamed.GsonPreference
import unnamed.LongPreference
import unnamed.LongStore

class WhaleClassPref(context: Context) : BaseStore(
    ContextSupplier(context),
    gsonFactory
) {
    companion object {
        /**
         * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var sharedPreferences: SharedPreferences

        /**
         * Lives in the companion so it already exists when the BaseStore constructor receives it.
         */
        val gsonFactory = GsonFactory()
    }

    var firebaseToken by createDefault<String>(7)

    var whaleOnToken by createWithMode<String>(7)

    var worksReLoc by createWithMode<String>(7)

    /**
     * Stored as Gson JSON. The type token keeps the Int key type, and the default is an empty map.
     */
    var systemNotices by GsonPreference<HashMap<Int, String>>(
        Objects.requireNonNull(WhaleClassPrefSpecialTypeToken().type),
        HashMap())


    var showCameraDialog by BooleanPreference(false)
    var showMicrophoneDialog by BooleanPreference(false)

    /**
     * Defaults to true so the description counts as not yet shown.
     */
    var isFirstTimeNotificationPermissionDesc by BooleanPreference(true)

    var serverType by createWithMode<String>(6)

    var gsaasToken by createWithMode<String>(7)

    // 마지막으로 sendAccessLog api를 전송한 시간을 저장해놓을 속성
    var sendAccessLogTime by LongPreference(0)

    var userId by createDefault<String>(6)

    // 마지막으로 사용자 등록 날짜를 저장해놓을 속성
    var nlogRegistrationDate by LongPreference(0)

    // The names other classes read and write these values under.
    var whaleToken: String by this::whaleOnToken

    var gSaasToken: String by this::gsaasToken

    var deviceToken: String? by this::firebaseToken

    var shouldRequestNotificationPermission: Boolean by this::isFirstTimeNotificationPermissionDesc

    var cameraGuideShown: Boolean by this::showCameraDialog

    var microphoneGuideShown: Boolean by this::showMicrophoneDialog

    // Time of the last sign-in; MainActivity refreshes the login when it is unknown or too old.
    var lastLoginTime by LongStore(0)

    var userName by createDefault<String>(6)

    var userRole by createDefault<String>(6)

    var userProfile by createDefault<String>(6)

    var userUpdatedAt by LongStore(0)
}
