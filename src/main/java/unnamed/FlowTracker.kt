package unnamed

/** The steps of the app's flow that are logged. */
enum class FlowStep {
    LOGIN
}

/** Logs a step of the app's flow. */
object FlowTracker {
    @JvmStatic
    fun track(step: FlowStep) {
        Logger2.debug("flow: $step")
    }
}
