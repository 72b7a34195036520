package unnamed

/** Step 1's ID field: the typed domain, what it was found to be, its text colour and country. */
data class DomainState2(
    val domain: String = "",
    val isMailDomain: Boolean = false,
    val isPhoneDomain: Boolean = false,
    val textColor: Int = 0,
    val regionInfo: RegionInfo? = null,
)
