/*
 * An exception carrying an error's code, type, field, value, messages and plan flag, each
 * defaulting to empty, zero or false.
 */
package unnamed

data class OCRError(
    val code: Int = 0,
    val errorType: String = "",
    val errorField: String = "",
    val errorValue: String = "",
    @FieldName("message") private val errorMessage: String = "",
    val subMessage: String = "",
    val planError: Boolean = false
) : Exception()
