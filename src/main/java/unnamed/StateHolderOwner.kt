package unnamed

/** An activity that keeps its screen state in a [StateHolder]. */
interface StateHolderOwner {
    fun getStateHolder(): StateHolder
}
