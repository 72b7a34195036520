package unnamed

/**
 * NaverLoginCallback for a screen's Kotlin completion: the SDK's access token, or the SDK's error
 * as a NaverLoginClient.LoginException.
 */
fun NaverLoginCallback(completion: (Result<String>) -> Unit): NaverLoginCallback =
    NaverLoginCallback(object : Func1<Outcome<String>, UnitValue?> {
        override fun invoke(outcome: Outcome<String>): UnitValue? {
            val value = outcome.value
            completion(if (value is Outcome.Failure) Result.failure(value.exception) else Result.success(value as String))
            return null
        }
    })
