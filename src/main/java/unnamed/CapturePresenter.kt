package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.naver.whaleclass.R
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.frame.Frame
import java.io.File

/**
 * The capture screen's actions: auto or manual scan, the shutter, and the camera's frames and
 * pictures. A picture is written to the cache and handed to the view model, which shows the preview.
 */
class CapturePresenter(private val fragment: BusinessCardCaptureFragment) : CameraListener() {
    val binding: CaptureBinding = fragment.binding
    val scanner = CardScanner()
    private val viewModel: BusinessCardViewModel =
        ViewModelProvider(fragment.requireActivity())[BusinessCardViewModel::class.java]
    private var frames = 0

    init {
        binding.cameraView.addCameraListener(this)
        render()
    }

    /** With auto capture on, a picture is taken once the camera has delivered a steady run of frames. */
    fun processFrame(frame: Frame) {
        if (!viewModel.uiState.value.autoCapture || viewModel.captureState.value.isProcessing) {
            frames = 0
            return
        }
        if (++frames >= FRAMES_TO_CAPTURE) {
            frames = 0
            binding.root.post { onCaptureClicked() }
        }
    }

    fun onAutoScanClicked() = setAutoCapture(true)

    fun onManualScanClicked() = setAutoCapture(false)

    fun onCaptureClicked() {
        val captureState = viewModel.captureState
        if (captureState.value.isProcessing) return
        captureState.value = captureState.value.copy(isProcessing = true)
        val picture = stillCamera
        if (picture != null) onPictureSaved(picture) else scanner.frameCropper.cameraView?.takePicture()
    }

    override fun onPictureTaken(result: PictureResult) {
        val file = File(fragment.requireContext().cacheDir, "bcard_${viewModel.side.name.lowercase()}.jpg")
        result.toFile(file) { saved -> if (saved != null) onPictureSaved(saved) }
    }

    /** The picture of the current side is in file. */
    fun onPictureSaved(file: File) = viewModel.onCaptured(file.path)

    private fun setAutoCapture(autoCapture: Boolean) {
        val uiState = viewModel.uiState
        uiState.value = uiState.value.copy(autoCapture = autoCapture)
        fragment.requireContext().getSharedPreferences("business_card_preference", Context.MODE_PRIVATE)
            .edit().putBoolean("auto_capture", autoCapture).apply()
        render()
    }

    private fun render() {
        val auto = viewModel.uiState.value.autoCapture
        val context = binding.root.context
        binding.autoScanView.setBackgroundColor(context.getColor(if (auto) R.color.ocr_scan_selected else R.color.ocr_scan_unselected))
        binding.manualScanView.setBackgroundColor(context.getColor(if (auto) R.color.ocr_scan_unselected else R.color.ocr_scan_selected))
    }

    /** The scan's parts: the cropper between the camera view and the crop image. */
    class CardScanner {
        val frameCropper = FrameCropper()
    }

    class FrameCropper {
        var cameraView: CameraView? = null
        var cropImageView: ImageView? = null
    }

    companion object {
        private const val FRAMES_TO_CAPTURE = 10

        /** Set only by tests: a picture file that stands in for the camera's next picture. */
        @JvmStatic
        var stillCamera: File? = null
    }
}

/** The camera view's close, under the shrunk name the capture screen calls it by. */
internal fun CameraView.b() = close()
