package unnamed

/** A login screen's work starts (the progress layer shows) or stops. */
enum class LoadingEvent { START, STOP }
