package unnamed

/** The Play-services features of the FIDO2 API. */
object Fido2Scopes {
    @JvmField
    val FIDO2_SCOPE = Scope("fido2", 1L)
}
