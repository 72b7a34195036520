package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Serializable record of content, department and title strings under matching keys, each
 * defaulting to empty; it is also java.io.Serializable.
 */
@Serializable
data class OCROrganization(
    @SerialName("content")
    val content: String = "",
    @SerialName("department")
    val department: String = "",
    @SerialName("title")
    val title: String = ""
) : JavaSerializable
