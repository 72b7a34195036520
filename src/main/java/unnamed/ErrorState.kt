package unnamed

/** Step 1's error line: whether the login failed, and its message. */
data class ErrorState(val isLoginError: Boolean = false, val errorMessage: String = "")
