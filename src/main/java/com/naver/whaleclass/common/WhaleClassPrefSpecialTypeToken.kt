/*
 * Captures HashMap<Int, String> at runtime for the Gson-backed systemNotices preference.
 */
package com.naver.whaleclass.common

import com.google.gson.reflect.TypeToken

class WhaleClassPrefSpecialTypeToken : TypeToken<HashMap<Int, String>>()
