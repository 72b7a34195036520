package unnamed

/** A fragment of FidoAuthActivity that takes the activity's results, restarts and back presses. */
interface FidoAuthHandler {
    fun onActivityResult(result: ActivityResult)

    fun start()

    fun onBackPressed()
}
