package unnamed

/** A page state that also shows the page's title. */
open class TitleAwareClient : WhaleClassFragmentBehavior() {
    @JvmField
    val titleData = LiveValue<String>()
}
