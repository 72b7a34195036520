/*
 * Clears the click lock flag 300 milliseconds after being called.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun resetClickFlag(clickLocked: MutableValueHolder<Boolean>) {
    delay(300L)
    clickLocked.value = false
}
