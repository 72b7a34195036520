package unnamed

/** How an account signed in, by the login type code (see AccountState). */
object AccountStatus {
    fun fromStatus(code: String): AccountState = AccountState.lookup.fromKey(code)
}
