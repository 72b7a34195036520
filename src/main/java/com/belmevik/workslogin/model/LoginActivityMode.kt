package com.belmevik.workslogin.model

enum class LoginActivityMode {
    NONE,
    START_LOGIN,
    SSO_LOGIN,
    JOIN,
    SHARE_ACCOUNT_LIST,             // 공유어카운트 로그인
    UNJOINED_LOGIN,                 // 미가입 유저 로그인
    RE_LOGIN,
    SIMPLE_LOGIN_STEP2,
    FIDO_LOGIN,
    INVITE_GROUP,                   // 초대유저
    INVITE_GROUP_WEB,               // 초대유저 (웹)
}
