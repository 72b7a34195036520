package unnamed

/** Makes the preview fragment's PreviewHolder (kind 0) once its binding is set. */
class PreviewHolderInitializer(private val kind: Int, private val fragment: BusinessCardPreviewFragment) : () -> PreviewHolder {
    override fun invoke(): PreviewHolder = PreviewHolder(fragment.binding, fragment)
}
