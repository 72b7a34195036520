/*
 * Holds an OCR result as a type code and a text content, both empty strings by default, with value
 * equality and a hand-written kotlinx.serialization serializer. The serializer declares two
 * optional string elements, skips empty values on write unless the format asks for defaults, and
 * on read fills any absent element with an empty string. The companion's serializer() returns that
 * single object, and Serializable also lets instances pass through Java serialization.
 */
package unnamed

import java.io.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

class OcrBase (
    @SerialName("typeCode")
    private val typeCode: String = "",
    @SerialName("content")
    private val content: String = ""
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OcrBase) return false
        if (typeCode != other.typeCode) return false
        if (content != other.content) return false
        return true
    }

    /**
     * Combined as typeCode hash times 31 plus content hash; equal objects give equal hashes
     * because both methods use the same two fields.
     */
    override fun hashCode(): Int = typeCode.hashCode() * 31 + content.hashCode()

    override fun toString(): String = "OCRBase(typeCode=$typeCode, content=$content)"

    @OptIn(InternalSerializationApi::class)
    object Serializer : GeneratedSerializer<OcrBase> {
        /**
         * The descriptor's serial name is this string, not the Kotlin class name, so formats that
         * record the type name see it.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
            "com.belmevik.ocr.model.network.OCRBase"
        ) {
            element("typeCode", String.serializer().descriptor, isOptional = true)
            element("content", String.serializer().descriptor, isOptional = true)
        }

        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer(), String.serializer())

        override fun serialize(encoder: Encoder, value: OcrBase) {
            encoder.encodeStructure(descriptor) {
                // Default values are written only when the format asks for them.
                if (shouldEncodeElementDefault(descriptor, 0) || value.typeCode != "") {
                    encodeStringElement(descriptor, 0, value.typeCode)
                }
                if (shouldEncodeElementDefault(descriptor, 1) || value.content != "") {
                    encodeStringElement(descriptor, 1, value.content)
                }
            }
        }

        override fun deserialize(decoder: Decoder): OcrBase = decoder.decodeStructure(descriptor) {
            // Null marks an element not yet seen in the input.
            var typeCode: String? = null
            var content: String? = null

            while (true) {
                // Indexes follow descriptor order, 0 for typeCode and 1 for content; DECODE_DONE
                // ends the loop, and any other index fails the whole decode.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        typeCode = decodeStringElement(descriptor, 0)
                    }
                    1 -> {
                        content = decodeStringElement(descriptor, 1)
                    }
                    else -> throw SerializationException("Unknown field index $index")
                }
            }

            // Absent elements fall back to empty strings, matching the constructor defaults: input
            // holding only content "X" gives typeCode empty and content "X".
            OcrBase(
                typeCode = typeCode ?: "",
                content = content ?: ""
            )
        }
    }

    companion object {
        fun serializer(): KSerializer<OcrBase> {
            return OcrBase.Serializer
        }
    }
}
