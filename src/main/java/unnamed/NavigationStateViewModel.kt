package unnamed

/** The WebView's back and forward availability, for the screen's navigation buttons. */
class NavigationStateViewModel : CloseableViewModel(), NavigationState {
    @JvmField
    val canGoForward = MainThreadLiveData<Boolean>(false)

    @JvmField
    val canGoBack = MainThreadLiveData<Boolean>(false)
}
