package unnamed

/**
 * What the parse server read off a business card: the name, organizations, and the typed entries
 * (phones, emails, addresses... each a typeCode and its content).
 */
data class BusinessCardParseResponse(
    val name: OcrName? = null,
    val organizations: List<OCROrganization> = emptyList(),
    val phones: List<OcrBase> = emptyList(),
    val emails: List<OcrBase> = emptyList(),
    val addresses: List<OcrBase> = emptyList()
) : java.io.Serializable
