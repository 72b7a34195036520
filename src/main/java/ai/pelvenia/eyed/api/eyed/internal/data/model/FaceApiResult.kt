/*
 * Response model for face analysis: a list of detected faces plus one overall similarity score.
 * Each face holds a box made of nullable float rows and a confidence; its attributes, and the
 * euler angles, mask flag and spoofing values inside them, are each nullable, so readers must
 * null-check every level.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.model

import androidx.annotation.Keep

@Keep
class FaceApiResult(
    val faces: Array<Faces>,
    val similarity: Float
) {

    @Keep
    class Faces(
        val boundingBox: Array<Array<Float?>>,
        val confidence: Float,
        val attributes: Attribute?
    ) {

        @Keep
        class Attribute(
            val eulerAngle: EulerAngle?,
            val mask: Mask?,
            val spoofing: Spoofing?
        ) {

            @Keep
            class EulerAngle(
                val pitch: Float,
                val roll: Float,
                val yaw: Float,
                val pose: String
            )

            @Keep
            class Mask(
                val isWearing: Boolean
            )

            @Keep
            class Spoofing(
                val isSpoofed: Boolean,
                val predictionValue: Float,
                val spoofingThreshold: Float
            )
        }
    }
}
