/*
 * Connects a web page's file-chooser, camera and microphone requests to Android permission and
 * activity-result APIs. Each chooser request is held as filePathCallback on chromeClient. The
 * camera permission check, launchCamera and the three launchers each answer it with uris or null
 * and then clear it. Picked files go through prepareUris, which copies picker, image and video
 * content into the cache on an IO thread and then hands provider uris back to the page. Microphone
 * requests park their actions in pendingGranted and pendingDenied until the permission result
 * arrives, and both temporary cache directories are removed in onDestroy.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.naver.whaleclass.MainActivity
import com.naver.whaleclass.R
import com.naver.whaleclass.common.WhaleClassPref
import com.naver.whaleclass.common.WhaleClassWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import unnamed.AppContextHolder as AppContext
import unnamed.LoggerFactory.logger
import unnamed.LoginManager as WhaleClassLoginProvider

open class FileChooserFragment : Fragment() {

    /** Action run once the microphone permission is granted */
    var pendingGranted: PermissionGrantAction? = null

    /** Action run when the microphone permission is denied */
    var pendingDenied: DeniedAction? = null

    /**
     * Must be assigned before any permission check, launcher result or launchCamera runs, because
     * each reads its filePathCallback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chromeClient: FullscreenChromeClient

    /**
     * Provider uri of the file the camera writes into; set by launchCamera, read by
     * takePictureLauncher, and reset to null when launchCamera fails.
     */
    var photoUri: Uri? = null

    var timestamp: Long = 0

    /**
     * Enabled from construction and delegates to handleBackPress, so subclasses change back
     * behaviour by overriding that method.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    /** camera permission launcher */
    val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // A grant goes straight to the capture; the chooser request stays pending until
            // takePictureLauncher answers it.
            launchCamera()
        } else {
            // On denial the page's request gets null and is cleared, so the chooser does not wait
            // for a reply that never comes.
            chromeClient.filePathCallback?.onReceiveValue(null)
            chromeClient.filePathCallback = null
        }
    }

    /** microphone permission launcher */
    val microphonePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // Runs the action stored by checkMicrophonePermission just before launching; both
            // slots are emptied afterwards, so a later result cannot rerun old actions.
            pendingGranted?.invoke()
        } else {
            pendingDenied?.invoke()
        }
        pendingGranted = null
        pendingDenied = null
    }

    /** file chooser launcher */
    val fileChooser = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val callback = chromeClient.filePathCallback ?: return@registerForActivityResult
        // Cleared before the asynchronous copy starts; the captured callback is still answered by
        // prepareUris, while a new request can set its own.
        chromeClient.filePathCallback = null
        // parseResult turns the result code and intent into an array of picked uris, or null when
        // the picker was cancelled.
        prepareUris(callback, WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
    }

    /** taking picture launcher */
    val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        val callback = chromeClient.filePathCallback
        // Taken and cleared first, so the reply below is the only one this request receives.
        chromeClient.filePathCallback = null
        val uri = photoUri
        // TakePicture reports false on cancel or failure, and uri is null if launchCamera never
        // set it; either way the page receives null.
        if (success && uri != null) {
            callback?.onReceiveValue(arrayOf(uri))
        } else {
            callback?.onReceiveValue(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and re-added when it is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    /**
     * Runs [onGranted] when the camera permission is held, otherwise shows a guide,
     * a rationale or requests the permission.
     */
    fun checkCameraPermission(onGranted: CameraGrantedAction) {
        // Runs only while the fragment is attached and its activity is alive; otherwise it falls
        // through to the null reply at the end.
        if (isAdded && !isDetached && context != null) {
            val hostActivity = activity
            if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                // Shows the guide once: the flag is stored before showing, so when dismissing
                // re-enters this method the guide is skipped and the permission check runs.
                if (!WhaleClassPref(requireContext()).cameraGuideShown) {
                    WhaleClassPref(requireContext()).cameraGuideShown = true
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(R.string.camera_permission)
                    builder.setMessage(R.string.camera_permission_guide)
                    builder.setPositiveButton(android.R.string.ok, null)
                    builder.setOnDismissListener {
                        checkCameraPermission(onGranted)
                    }
                    builder.create().show()
                    return
                }
                try {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The permission is already held, so no dialog is shown and the caller
                        // continues directly.
                        onGranted.invoke()
                        return
                    }
                    // True after an earlier denial; the dialog offers app settings, and any
                    // dismissal, including after OK, answers the request with null.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setTitle(R.string.camera_permission)
                        builder.setMessage(getString(R.string.camera_permission_denied))
                        builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                            openAppSettings()
                        }
                        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        builder.setOnDismissListener {
                            chromeClient.filePathCallback?.onReceiveValue(null)
                            chromeClient.filePathCallback = null
                        }
                        builder.create()
                        builder.show()
                        return
                    }
                    // Otherwise the system prompt is shown; its answer arrives in
                    // cameraPermissionLauncher.
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    return
                } catch (e: Exception) {
                    logger().log(
                        LogLevel.ERROR, "checkCameraPermission", e,
                        mapOf("errorCode" to "checkCameraPermission", "position" to "checkCameraPermission")
                    )
                    // Any exception while checking or showing dialogs ends the request with null.
                    chromeClient.filePathCallback?.onReceiveValue(null)
                    chromeClient.filePathCallback = null
                    return
                }
            }
        }
        // This path does not call onGranted; the file request is answered with null.
        chromeClient.filePathCallback?.onReceiveValue(null)
        chromeClient.filePathCallback = null
        logger().log(
            LogLevel.DEBUG, "fragment is not reached", null,
            AppContext.logParams("checkCameraPermission", "checkCameraPermission")
        )
    }

    /**
     * Runs [onGranted] when the microphone permission is held, otherwise shows a guide,
     * a rationale or requests the permission; [onDenied] runs when it can't be obtained.
     */
    fun checkMicrophonePermission(onGranted: PermissionGrantAction, onDenied: DeniedAction) {
        // Same attachment and activity checks as the camera path; failing them calls onDenied at
        // the end.
        if (isAdded && !isDetached && context != null) {
            val hostActivity = activity
            if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                // One-time guide as for the camera: the flag is set first, and dismissal re-enters
                // the method past the guide.
                if (!WhaleClassPref(requireContext()).microphoneGuideShown) {
                    WhaleClassPref(requireContext()).microphoneGuideShown = true
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(R.string.microphone_permission)
                    builder.setMessage(R.string.microphone_permission_guide)
                    builder.setPositiveButton(android.R.string.ok, null)
                    builder.setOnDismissListener {
                        checkMicrophonePermission(onGranted, onDenied)
                    }
                    builder.create().show()
                    return
                }
                try {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        onGranted.invoke()
                        return
                    }
                    if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setTitle(R.string.microphone_permission)
                        builder.setMessage(getString(R.string.microphone_permission_denied))
                        builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                            openAppSettings()
                        }
                        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        // onDenied runs on every dismissal, including after OK has opened the
                        // settings screen.
                        builder.setOnDismissListener {
                            onDenied.invoke()
                        }
                        builder.create()
                        builder.show()
                        return
                    }
                    // Stored before launching so microphonePermissionLauncher can run the matching
                    // action when the result returns.
                    pendingGranted = onGranted
                    pendingDenied = onDenied
                    microphonePermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    return
                } catch (e: Exception) {
                    logger().log(
                        LogLevel.ERROR, "checkMicrophonePermission", e,
                        mapOf("errorCode" to "checkMicrophonePermission", "position" to "checkMicrophonePermission")
                    )
                    // Exceptions are reported to the caller as a denial.
                    onDenied.invoke()
                    return
                }
            }
        }
        onDenied.invoke()
        logger().log(
            LogLevel.DEBUG, "fragment is not reached", null,
            AppContext.logParams("checkMicrophonePermission", "checkMicrophonePermission")
        )
    }

    /**
     * Opens this app's details screen in system settings, built from a package-scheme uri of the
     * app's own package name.
     */
    private fun openAppSettings() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().packageName, null)
            )
        )
    }

    /**
     * Configures the web view and loads [url]; policy pages may not open new windows.
     */
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    fun setupWebView(
        webView: WebView,
        webViewClient: AppWebViewClient,
        url: String?,
        webChromeClient: WebChromeClient?
    ) {
        // The web view's state is neither saved nor restored with the view hierarchy.
        webView.isSaveEnabled = false
        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Fixed at 100 so the page text does not follow the system font scale.
        settings.textZoom = 100
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        // True when url contains either the privacy or the platform-terms policy path for the
        // current language code.
        val isPolicyPage =
            url != null && url.contains("https://policies.example/" + LocaleHelper.languageCode() + "/whalespace-privacy") ||
                url != null && url.contains("https://policies.example/" + LocaleHelper.languageCode() + "/whalespace-terms-platform")
        when (isPolicyPage) {
            // Policy pages get no multiple-window support, so links that target a new window load
            // in this view; all other pages may open new windows.
            true -> settings.setSupportMultipleWindows(false)
            false -> settings.setSupportMultipleWindows(true)
        }
        // The app token goes in front of the stock user agent, keeping the rest of the string as
        // WebView reports it.
        settings.userAgentString = "whaleclass/1.1.11.2 " + settings.userAgentString
        val detector = GestureDetector(requireContext(), WebViewGestureListener(this))
        webView.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            // Returning false lets the web view still handle every touch after the gesture
            // detector has seen it.
            false
        }
        if (url != null) {
            webView.loadUrl(url)
        }
        // Exposes the bridge to page scripts as "native"; the host activity must be MainActivity,
        // or the cast throws ClassCastException.
        webView.addJavascriptInterface(JavascriptBridge(requireActivity() as MainActivity, webView), "native")
    }

    /** setupWebView under the name the pages call it by. */
    fun configureWebView(
        webView: WebView,
        webViewClient: AppWebViewClient,
        url: String?,
        webChromeClient: WebChromeClient?
    ) = setupWebView(webView, webViewClient, url, webChromeClient)

    /** setupWebView on the page's own web view. */
    @JvmName("configureOwnWebView")
    fun WebView.configureWebView(webViewClient: AppWebViewClient, url: String?, webChromeClient: WebChromeClient?) =
        setupWebView(this, webViewClient, url, webChromeClient)

    /**  active account */
    val activeAccount: AccountInfo?
        get() {
            // Builds the login provider from the current context on each read; any exception,
            // including a null context, is logged and yields null.
            try {
                val loginProvider: WhaleClassLoginProvider = initLogin(context)
                if (loginProvider.accountRepository.currentAccount() != null) {
                    return loginProvider.accountRepository.currentAccount()
                }
                return null
            } catch (e: Exception) {
                AppLog.e(StringFormatter.format("Failed to get activeAccount: ", e.message))
                return null
            }
        }

    /**  handle back press */
    open fun handleBackPress() {
        // Pops the parent's back stack, which undoes the last addFragment transaction.
        parentFragmentManager.popBackStack()
    }

    /**
     * add fragment
     * @param fragment fragment to add to the main frame
     * @param tag fragment tag
     */
    fun addFragment(fragment: FileChooserFragment, tag: String) {
        // Animations are given in order: enter, exit, pop-enter, pop-exit.
        parentFragmentManager.commit {
            setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out)
            // add, not replace, keeps the current fragment under the new one.
            add(R.id.mainFrameLayout, fragment, tag)
            // The back-stack entry is what handleBackPress pops to return to the previous page.
            addToBackStack(null)
        }
    }

    /**  launch camera */
    fun launchCamera() {
        // The images directory is cleared first and the name is fixed, so at most one capture file
        // exists at a time.
        deleteTempImages()

        try {
            val cacheDir = File(AppContext.context.cacheDir, "images")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val fileName = "wc_img.jpg"
            val imageFile = File(cacheDir, fileName)
            imageFile.createNewFile()
            // Throws IOException if the permissions cannot be set, which leads to the catch below.
            setTempFilePermissions(imageFile)

            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for that provider authority.
            val imageUri = FileProvider.getUriForFile(
                AppContext.context,
                "com.naver.whaleclass.provider",
                imageFile
            )
            photoUri = imageUri
            // The camera writes into imageUri, and the outcome arrives in takePictureLauncher.
            takePictureLauncher.launch(imageUri)

        } catch (e: Exception) {
            // Any failure answers the request with null, forgets the uri and removes the partial
            // file.
            AppLog.e("Failed to take picture", e)
            chromeClient.filePathCallback?.onReceiveValue(null)
            chromeClient.filePathCallback = null
            photoUri = null
            deleteTempImages()
        }
    }

    /**  on destroy */
    override fun onDestroy() {
        super.onDestroy()
        // Local helper that removes the copied uploads from prepareUris; failures are logged, not
        // thrown.
        fun deleteTempUploadDir(context: Context) {
            try {
                val baseDir = File(context.cacheDir, "webview_upload")
                if (baseDir.exists()) {
                    baseDir.deleteRecursively()
                    AppLog.d("Deleted temp upload directory")
                }
            } catch (e: Exception) {
                AppLog.e("Failed to cleanup temp upload directory", e)
            }
        }

        // Both directories sit in the app-wide cache, so removing them also removes files from any
        // other instance of this fragment.
        deleteTempImages()
        deleteTempUploadDir(AppContext.context)
    }

    /** prepareUris
     * @param filePathCallback callback receiving the prepared uris
     * @param uris selected uris
     */
    private fun prepareUris(filePathCallback: ValueCallback<Array<Uri>>, uris: Array<Uri>?) {
        // Runs on lifecycleScope, so the work is tied to this fragment's lifecycle.
        lifecycleScope.launch {
            val preparedUris = try {
                // Copying runs on the IO dispatcher; the result returns to the main thread for the
                // callback.
                withContext(Dispatchers.IO) {
                    copyUris(uris)
                }
            } catch (e: Exception) {
                AppLog.e(Log.getStackTraceString(e))
                logger().log(LogLevel.DEBUG, "file chooser uri copy failed", e,
                    mapOf("errorCode" to "prepareFileChooserUris", "position" to "WhaleClassFragment:fileChooser")
                )
                // One failed uri fails the whole batch: the page receives null instead of a
                // partial list.
                null
            }
            filePathCallback.onReceiveValue(preparedUris)
        }
    }

    /** Copies picker, image and video uris into the upload cache and returns provider uris
     * @param uris selected uris
     */
    private fun copyUris(uris: Array<Uri>?): Array<Uri>? {
        // A cancelled chooser passes through as null.
        if (uris == null) return null

        fun queryDisplayName(context: Context, uri: Uri): String? {
            return try {
                context.contentResolver.query(
                    uri,
                    arrayOf(OpenableColumns.DISPLAY_NAME),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    val idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // Reads the first row only; a missing column or an empty cursor gives null.
                    if (idx >= 0 && cursor.moveToFirst()) cursor.getString(idx) else null
                }
            } catch (e: Exception) {
                logger().log(LogLevel.DEBUG, "query display name failed", e,
                    mapOf("errorCode" to "queryDisplayName", "position" to "WhaleClassFragment:queryDisplayName"))
                null
            }
        }

        fun sanitizeToken(raw: String): String? {
            // Replaces backslash, slash, colon, star, question mark, quote, angle brackets, pipe,
            // CR and LF with underscores, trims, and maps empty results to null. Example:
            // "a/b:c.png" becomes "a_b_c.png".
            return raw.replace(Regex("[\\\\/:*?\"<>|\\r\\n]"), "_").trim().ifEmpty { null }
        }

        // Examples: "report.pdf" gives "report.pdf". "photo" with image/jpeg gives "photo.jpg",
        // since no dot yields an empty extension and the MIME map is used. No name and an unknown
        // MIME type give "upload.tmp". ".bashrc" gives "upload.bashrc".
        fun resolveFileName(context: Context, uri: Uri, mimeType: String?): String {
            val sanitized = queryDisplayName(context, uri)?.let { sanitizeToken(it) }
            // Extension from the display name, else from the MIME type
            val ext = sanitized?.substringAfterLast('.', "")?.ifEmpty { null }
                ?: mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                ?: "tmp"
            val base = sanitized?.substringBeforeLast('.')?.ifEmpty { null } ?: "upload"
            return "$base.$ext"
        }

        val preparedUris = uris.map { origin ->
            var uri = origin
            val mime = AppContext.context.contentResolver.getType(uri)
            // Copies picker uris and any image or video; every other uri is returned unchanged.
            val requiresCopy = uri.toString().contains("picker_get_content") ||
                    mime?.startsWith("image/") == true || mime?.startsWith("video/") == true

            if (requiresCopy) {
                val baseDir = File(AppContext.context.cacheDir, "webview_upload")
                if (!baseDir.exists()) baseDir.mkdirs()
                val fileName = resolveFileName(AppContext.context, uri, mime)
                // The millisecond prefix keeps same-named files from separate calls apart, for
                // example "<millis>_report.pdf".
                val newFile = File(baseDir, "${System.currentTimeMillis()}_$fileName")

                // A null stream fails requireNotNull with IllegalArgumentException, which
                // prepareUris catches.
                AppContext.context.contentResolver.openInputStream(uri).use { input ->
                    requireNotNull(input) { "Cannot open input stream: $uri" }
                    FileOutputStream(newFile).use { output -> input.copyTo(output) }
                }
                // The page receives a provider uri for the cached copy in place of the original.
                uri = FileProvider.getUriForFile(
                    AppContext.context,
                    "com.naver.whaleclass.provider",
                    newFile
                )
            }
            uri
        }.toTypedArray()
        return preparedUris
    }

    companion object {

        /** Deletes the temporary camera image directory */
        fun deleteTempImages() {
            try {
                val imagesDir = File(AppContext.context.cacheDir, "images")
                if (imagesDir.exists()) {
                    imagesDir.deleteRecursively()
                    AppLog.d("Deleted temp images directory")
                }
            } catch (e: Exception) {
                AppLog.e("Failed to cleanup temp images directory", e)
            }
        }

        /**
         * bindPromptView
         * @param viewBinding prompt binding
         * @param description prompt text
         * @param drawimage prompt image
         * @param onClickListener action run on click
         */
        fun bindPromptView(
            viewBinding: PromptBinding,
            description: String,
            drawimage: Drawable,
            onClickListener: NoArgFunction<*>
        ) {
            // Fills the prompt's text and image, and wraps the no-argument action in
            // PromptClickListener for the button.
            viewBinding.promptText.text = description
            viewBinding.promptImage.setImageDrawable(drawimage)
            viewBinding.promptButton.setOnClickListener (
                PromptClickListener(onClickListener)
            )
        }

        /**
         * connect swipe listener on webview
         * @param whaleClassWebView web view to refresh
         * @param swipeRefreshLayout layout hosting the web view
         */
        fun setupRefresh(whaleClassWebView: WhaleClassWebView, swipeRefreshLayout: SwipeRefreshLayout) {
            // Links the layout to the web view before the listener is attached.
            whaleClassWebView.setSwipeRefreshLayout(swipeRefreshLayout)
            // The pull distance is given in pixels.
            swipeRefreshLayout.setDistanceToTriggerSync(400)
            swipeRefreshLayout.setColorSchemeResources(R.color.progress_tint)
            swipeRefreshLayout.setOnRefreshListener(RefreshListener(whaleClassWebView, swipeRefreshLayout))
        }

        /**
         * Reads the file name from a Content-Disposition header,
         * falling back to [URLUtil.guessFileName] on failure.
         */
        @JvmStatic
        fun extractFileName(url: String?, contentDisposition: String, mimeType: String?): String? {
            // Splits the header on ";" and strips a case-insensitive "filename=" and all quotes
            // from each matching part; the last match wins. Example: attachment; filename="a
            // b.pdf" gives "a b.pdf". With no match the result is null; guessFileName is used only
            // when an exception is thrown.
            return try {
                var fileName: String? = null
                for (part in contentDisposition.split(";")) {
                    if (part.contains("filename=", true)) {
                        fileName = part.replace("filename=", "", true).replace("\"", "").trim()
                    }
                }
                fileName
            } catch (e: Exception) {
                URLUtil.guessFileName(url, contentDisposition, mimeType)
            }
        }

        /** Restricts the temp image file to owner read/write without execute */
        @Throws(IOException::class)
        fun setTempFilePermissions(file: File) {
            // Read and write are granted to the owner only, and execute is cleared for everyone;
            // if any call returns false, an IOException is thrown.
            val readable = file.setReadable(true, true)
            val writable = file.setWritable(true, true)
            val nonExecutable = file.setExecutable(false, false)
            if (!readable || !writable || !nonExecutable) {
                throw IOException(
                    "Failed to set temp image file permissions (readable=" + readable + ", writable=" +
                        writable + ", nonExecutable=" + nonExecutable + ")"
                )
            }
        }

    } // companion

}
