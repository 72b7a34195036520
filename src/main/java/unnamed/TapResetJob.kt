/*
 * A callable wrapper: each invocation suspends on the held pressScope's d call.
 */
package unnamed

class TapResetJob(
    val pressScope: yu5
) {
    suspend operator fun invoke() {
        pressScope.d()
    }
}
