package unnamed

import kotlinx.serialization.Serializable

/** How the auth server's login page ended: a sign-in, or a sign-in right after joining. */
@Serializable
enum class LoginSuccessType {
    LOGIN,
    JOIN,
}
