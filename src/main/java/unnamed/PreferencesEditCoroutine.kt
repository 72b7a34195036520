/*
 * Copies the preferences into a new MutablePreferences, lets transform change the copy, and
 * returns it.
 */
package unnamed

import java.util.LinkedHashMap

suspend fun Preferences.editCoroutine(transform: suspend (MutablePreferences) -> Unit): Preferences {
    // 수정가능한 값으로 변환
    val mutablePrefernces = MutablePreferences(LinkedHashMap(this.asMap()), false)

    transform(mutablePrefernces)
    return mutablePrefernces
}
