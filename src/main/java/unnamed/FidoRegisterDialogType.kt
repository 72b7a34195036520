package unnamed

/** The kinds of dialog the FIDO registration screen shows. */
enum class FidoRegisterDialogType {
    /** A message with one OK button. */
    SIMPLE,
}
