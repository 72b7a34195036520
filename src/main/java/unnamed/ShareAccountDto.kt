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
)
