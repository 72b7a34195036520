package unnamed

/** A Play-services feature a client call needs. */
typealias Scope = com.google.android.gms.common.Feature
