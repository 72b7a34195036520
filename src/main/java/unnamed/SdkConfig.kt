package unnamed

/** The scan SDK's configuration, written by the caller before it starts a scan. */
class SdkConfig(val version: String, val locale: String, val userAgent: String, val phase: String)
