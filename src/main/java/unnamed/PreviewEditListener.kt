package unnamed

/** Told when the user asks to edit the card shown. */
interface PreviewEditListener {
    fun onEditSelected()
}
