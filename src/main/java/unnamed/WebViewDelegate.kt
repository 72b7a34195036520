package unnamed

/** Gives a page's fragment its chrome client, which reports the loading progress to [behavior]. */
class WebViewDelegate(fragment: FileChooserFragment, behavior: WhaleClassFragmentBehavior) {
    init {
        fragment.chromeClient = FullscreenChromeClient(fragment, behavior)
    }
}
