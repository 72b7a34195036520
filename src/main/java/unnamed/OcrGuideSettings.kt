package unnamed

/** The capture screen's texts: those of the scan's configuration. */
object OcrGuideSettings {
    val options: OcrTexts
        get() = OcrConfig.shared.texts
}
