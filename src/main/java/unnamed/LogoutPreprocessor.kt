package unnamed

/** The host app's work before a logout; false stops the logout. */
interface LogoutPreprocessor {
    suspend fun job(): Boolean
}
