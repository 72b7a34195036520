/*
 * Token-extension outcome: remaining time as a string, or an Error.
 */
package com.belmevik.workslogin.model

sealed class ExtendTokenResult<out T> {
    data class Success(val remainTime: String) : ExtendTokenResult<String>()
    data class Failure(val error: Error) : ExtendTokenResult<Nothing>()
}
