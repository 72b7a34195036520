package unnamed

/**
 * flagState starts false like isSelected, but nothing here keeps them in step.
 */
class FlagViewModel : SharedCounter() {
    var isSelected: Boolean = false

    val flagState = MainThreadLiveData<Boolean>(false)
}
