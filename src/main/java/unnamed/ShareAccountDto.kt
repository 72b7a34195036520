package unnamed

import kotlinx.serialization.Serializable

/** A share account as the share-account list shows it: e-mail, id, last update, cookie, selection. */
@Serializable
data class ShareAccountDto(
    @JvmField val email: String,
    @JvmField val id: String,
    @JvmField val lastUpdateMillis: Long,
    @JvmField val cookie: String,
    @JvmField val selected: Boolean,
) {
    /** The account's name as the list's view model shows it. */
    val name: String get() = email

    /** Whether this is the account signed in here. */
    val isActive: Boolean get() = selected
}
