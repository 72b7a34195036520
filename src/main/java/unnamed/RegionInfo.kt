package unnamed

/** A country the login form offers for phone logins: its code and dialling number. */
data class RegionInfo(val code: String, val name: String = "", val number: String = "")
