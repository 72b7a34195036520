package unnamed

/** How the FIDO registration of this device ended. */
enum class AuthState {
    SUCCESS,
    FAILURE,
}
