package ai.pelvenia.eyed.api.eyed.internal.data.model

import androidx.annotation.Keep

/**
 * The passport's machine-readable zone: its two lines and the fields read from them
 * (documentNumber, surname, givenNames, nationality, birthDate, sex, expiryDate).
 */
@Keep
class PassportApiResult(
    val status: String,
    val mrz: List<String>,
    val fields: Map<String, String>
)
