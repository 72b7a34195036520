package unnamed

/** The preview's page change (kind 0): the add-rear button follows the pages taken. */
class PageChangeHandler(private val kind: Int, private val fragment: BusinessCardPreviewFragment) : (Int) -> Unit {
    override fun invoke(position: Int) = PreviewHolder.showAddRear(fragment)
}
