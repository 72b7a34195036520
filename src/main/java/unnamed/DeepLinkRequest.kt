package unnamed

/** The share-account view of the login module: its store (through [entryFilter]), accounts and configuration. */
class DeepLinkRequest(
    val entryFilter: EntryFilter,
    val accountBridge: AccountBridge,
    val config: OneAuthConfiguration,
)
