/*
 * Holds tuning values for card detection, and @JvmOverloads lets Java callers omit trailing
 * arguments and take the defaults.
 */
package ai.pelvenia.eyed.card

data class PelveniaCardDetectorOption @JvmOverloads constructor(
        val cardRatio: Float = 1.5858f,
        val targetAngle: Int = 90,
        val angleOffset: Int = 5,
        val minimumSize: Float = 0.65f,
        val checkSideDetected: Boolean = false,
        val checkCameraShaky: Boolean = false,
        val accumulatedFrameCount: Int = 10
)
