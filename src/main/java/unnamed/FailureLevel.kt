package unnamed

/**
 * How a failed server response is reported: as an error or as a warning.
 */
enum class FailureLevel {
    ERROR,
    WARN,
}
