package com.naver.whaleclass.data

/**
 * 서버에서 받아오는 하단 메뉴 정보 data model
 */
data class BottomNavigationMenuInfo(val type: String?, val name: String?, val url: String?)
