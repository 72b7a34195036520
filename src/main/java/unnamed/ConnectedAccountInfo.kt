package unnamed

/** An account of another app of the group that shares the login. */
data class ConnectedAccountInfo(
    val id: String,
)
