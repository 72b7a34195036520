package unnamed

/** The web view client of the tab pages. */
class WhaleWebViewClient : AppWebViewClient()
