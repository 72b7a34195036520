package unnamed

/** The view model holding a counter value. */
open class SharedCounter : CloseableViewModel() {
    /** The counter value. */
    val counter = MainThreadLiveData<Int>(0)
}
