package unnamed

/** The toolbar's back button of a page: back goes through the fragment's own back handling. */
class WebBackClickListener(private val fragment: FileChooserFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleBackPress()
    }
}
