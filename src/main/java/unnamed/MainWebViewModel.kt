package unnamed

/** The state of a tab's page (MainWebViewFragment) that its binding shows: the loading progress. */
class MainWebViewModel : WhaleClassFragmentBehavior()
