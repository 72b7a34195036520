/*
 * Serializable record of a given name, a family name and their phonetic forms. Each field defaults
 * to an empty string when absent, and the record also supports Java serialization.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.belmevik.ocr.model.network.OCRName")
data class OcrName(
    @SerialName("firstName")
    private val firstName: String = "",
    @SerialName("lastName")
    private val lastName: String = "",
    @SerialName("phoneticFirstName")
    private val phoneticFirstName: String = "",
    @SerialName("phoneticLastName")
    private val phoneticLastName: String = ""
): java.io.Serializable {
    /**
     * Prints the same fields under the OCRName label.
     */
    override fun toString(): String =
        "OCRName(firstName=$firstName, lastName=$lastName, phoneticFirstName=$phoneticFirstName, phoneticLastName=$phoneticLastName)"
}
