/*
 * Runs a camera-based liveness capture flow. onCreate inflates the layout, injects dependencies
 * and passes the activity, a flow finder and the camera preview to the presenter, which then
 * drives the flow. The presenter calls back through the CaptureFlow methods to show overlay
 * fragments, ask for permissions, take pictures, record video and finish with a result code.
 * Camera events arriving through MediaCaptureCallback are handed back to the presenter. Errors go
 * through one shared error dialog helper, and both system and toolbar back presses go to the
 * presenter's current flow when there is one.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.RelativeLayout

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.BaseActivity
import com.ixsafen.android.sdk.capture.ui.ErrorDialogFeature
import com.ixsafen.android.sdk.capture.ui.camera.MediaCaptureCallback
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.BaseFlow
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.CameraRequirements
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.FlowFinderImpl
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ToolbarConfig
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.FlowFragment
import com.ixsafen.android.sdk.capture.ui.camera.document.liveness.DocumentLivenessService
import com.ixsafen.android.sdk.capture.ui.camera.util.IntentHelper
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSource
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSourcePreview
import com.ixsafen.android.sdk.capture.upload.ErrorType
import com.ixsafen.android.sdk.capture.utils.runOnMeasured
import com.ixsafen.android.sdk.capture.utils.toVisible
import com.ixsafen.android.sdk.capture.utils.listeners.ActivityTitleSetterFragmentLifecycleCallbacks

import java.io.File
import java.util.Locale

import javax.inject.Inject

public final class LivenessFlowStartActivity : BaseActivity(), CaptureFlow, MediaCaptureCallback {

    /**
     * These lateinit fields are filled by the SDK component's inject call in onCreate, so reading
     * any of them before that call throws.
     */
    @Inject
    internal lateinit var livenessService: DocumentLivenessService

    @Inject
    internal lateinit var ixsafenConfig: IxsafenConfig

    @Inject
    internal lateinit var presenter: CaptureFlowPresenter

    @Inject
    internal lateinit var runtimePermissionsManager: RuntimePermissionsManager

    /**
     * Created and attached on first access; onDestroy calls release, which creates and attaches
     * one if no dialog was ever shown.
     */
    private val errorDialogFeature: ErrorDialogFeature by lazy {
        ErrorDialogFeature().apply { attach(this@LivenessFlowStartActivity) }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, or the toolbar and preview lookups
        // find no views.
        setContentView(R.layout.ixsafen_activity_capture_refactored)
        // Injection must come before the presenter calls below, because the presenter field is
        // only filled here.
        SdkController.getInstance().getSdkComponent().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportFragmentManager.registerFragmentLifecycleCallbacks(ActivityTitleSetterFragmentLifecycleCallbacks(), false)
        // The lambda given to the flow finder lets any flow end this activity with its own result
        // code and intent.
        presenter.setUp(this, FlowFinderImpl(this, this.livenessService, { resultCode, intent ->
            finishWithResult(resultCode, intent)
        }), findViewById<CameraSourcePreview>(R.id.cameraPreview))
        // The launching intent carries the config and step data bundle that createDocumentIntent
        // puts in.
        presenter.start(intent)
    }

    public override fun onDestroy() {
        // The presenter is stopped before the dialog helper is released and before the base class
        // tears down.
        presenter.stop()
        errorDialogFeature.release()
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()
        // The texture view is set up again on every resume because onPause stops the camera.
        setupTextureView()
    }

    public override fun onPause() {
        // The camera is stopped before super.onPause.
        presenter.stopCamera()
        super.onPause()
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this activity's own request code is handled; other results go to the base class
        // alone.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (this.runtimePermissionsManager.werePermissionsGranted(grantResults)) {
                // On grant the content layout is hidden, the preview is prepared, and then the
                // presenter is told to continue.
                this.findViewById<RelativeLayout>(R.id.content).toVisible(false)
                this.setupTextureView()
                this.presenter.permissionHasGranted()
            } else {
                this.onPermissionsDenied()
            }
        }
    }

    override fun onInvalidCertificateDetected(message: String) {
        // Finishes with result code 445 and puts the message in the INVALID_CERTIFICATE_MESSAGE
        // extra.
        finishWithResult(445, Intent().putExtra("INVALID_CERTIFICATE_MESSAGE", message))
    }

    override fun onTokenExpired() {
        finishWithResult(446)
    }

    public override fun onVideoTimeoutExceeded() {
        // Passing false stops the recording, the same call onVideoCanceled makes. The timeout
        // string resource is parsed with toInt and formatted with %d, so it must hold a plain
        // integer or this throws NumberFormatException.
        presenter.stopVideoRecording(false)
        errorDialogFeature.show(
                R.string.ixsafen_video_capture_prompt_title_timeout,
                getString(
                        R.string.ixsafen_doc_video_capture_prompt_detail_timeout,
                        String.format(Locale.getDefault(), "%d", this.getString(R.string.ixsafen_document_video_recording_timeout).toInt())),
                R.string.ixsafen_video_capture_prompt_button_timeout,
                ErrorDialogFeature.Listener { finish() }
        )
    }

    public override fun onStorageThresholdReached() {
        errorDialogFeature.show(
                R.string.ixsafen_video_capture_error_storage_title,
                getString(R.string.ixsafen_video_capture_error_storage_detail),
                ErrorDialogFeature.Listener { onBackPressed() }
        )
    }

    override fun onStopDuringExitWhenSentToBackgroundMode() {
        finishWithResult(444)
    }

    public override fun setCameraRequirements(cameraRequirements: CameraRequirements) {
        presenter.updateCameraRequirement(cameraRequirements)
    }

    public override fun captureImage() {
        // The result comes back through this activity's onPictureCaptured or onErrorTakingPicture.
        findViewById<CameraSourcePreview>(R.id.cameraPreview).takePicture(null, this, true)
    }

    public override fun showFileUploadErrorDialog(errorType: ErrorType) {
        // Network and Generic are matched by equality, InvalidCertificate and TokenExpired by
        // type; any other ErrorType shows nothing.
        if (errorType == ErrorType.Network) {
            onUploadFailure()
        } else if (errorType is ErrorType.InvalidCertificate) {
            onInvalidCertificateDetected(errorType.message)
        } else if (errorType is ErrorType.TokenExpired) {
            onTokenExpired()
        } else if (errorType == ErrorType.Generic) {
            onUploadError()
        }
    }

    public override fun showFilesNotFoundErrorDialog() {
        errorDialogFeature.show(
                R.string.ixsafen_generic_error_title,
                getString(R.string.ixsafen_video_confirmation_error_no_video),
                R.string.ixsafen_video_confirmation_button_secondary,
                ErrorDialogFeature.Listener { restartFlow() }
        )
    }

    public override fun finishActivity() {
        // Goes through onBackPressed, so when a flow is active this is routed to the flow rather
        // than finishing outright.
        onBackPressed()
    }

    public override fun finishActivityWithResult(result: Int, extra: Intent) {
        finishWithResult(result, extra)
    }

    public override fun requestForPermissions(permissions: List<String>) {
        // Permissions already held are dropped. An empty input list therefore counts as all
        // granted.
        val filtered = permissions.filter { !runtimePermissionsManager.hasPermission(it) }.toTypedArray()
        // When nothing is left to ask for, this follows the grant path of
        // onRequestPermissionsResult but does not set up the texture view.
        if (filtered.size == 0) {
            this.findViewById<RelativeLayout>(R.id.content).toVisible(false)
            this.presenter.permissionHasGranted()
        } else {
            this.runtimePermissionsManager.requestPermissions(this, filtered, PERMISSIONS_REQUEST_CODE)
        }
    }

    public override fun showScreen(fragment: FlowFragment, tag: String, inAnimation: Int?, outAnimation: Int?) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Custom animations are used only when both ids are given, and the pop animations are 0.
        if (inAnimation != null && outAnimation != null) {
            fragmentTransaction.setCustomAnimations(inAnimation, outAnimation, 0, 0)
        }
        // The fragment in overlayContainer is replaced and kept off the back stack, so back
        // presses never pop overlay screens.
        fragmentTransaction.replace(R.id.overlayContainer, fragment, tag)
        fragmentTransaction.disallowAddToBackStack()
        setupFragmentForAccessibility(fragmentTransaction).commit()
    }

    public override fun findScreenByTag(tag: String): Fragment? {
        return supportFragmentManager.findFragmentByTag(tag)
    }

    override fun getInjectedIxsafenConfig(): IxsafenConfig {
        return this.ixsafenConfig
    }

    public override fun getCameraViewMetrics(): Pair<Int, Int> {
        // First is the preview's picture width and second its picture height.
        return Pair(findViewById<CameraSourcePreview>(R.id.cameraPreview).pictureWidth, findViewById<CameraSourcePreview>(R.id.cameraPreview).pictureHeight)
    }

    public override fun getCapturedFilesDir(): File {
        return this.filesDir
    }

    public override fun cleanUpCaptureSession(vararg filePrefix: String) {
        presenter.cleanUpCaptureSession(*filePrefix)
    }

    public override fun showLoadingProgress() {
        setLoading(true)
    }

    public override fun hideLoadingProgress() {
        setLoading(false)
    }

    public override fun startVideoCapture() {
        val cameraRequirement: CameraRequirements? = presenter.cameraRequirement
        // Recording starts only when the presenter's current requirement is VideoCapture, writing
        // to the presenter's outputFilePath. Otherwise the call does nothing.
        if (cameraRequirement is CameraRequirements.VideoCapture) {
            findViewById<CameraSourcePreview>(R.id.cameraPreview).startVideo(this, presenter.outputFilePath, cameraRequirement.captureConfig)
            presenter.startVideoRecording()
        }
    }

    public override fun stopVideoCapture() {
        presenter.stopVideoRecording(true)
    }

    public override fun showMessage(titleResId: Int, errorMessageResId: Int, listener: ErrorDialogFeature.Listener?) {
        // The loading state is cleared before the dialog opens.
        setLoading(false)
        // getResourceName throws for an unknown id, leaving the message empty
        val error: String? = try {
            resources.getResourceName(errorMessageResId)
            getString(errorMessageResId)
        } catch (unused: Exception) {
            null
        }
        errorDialogFeature.show(titleResId, error, listener)
    }

    public override fun getActivityLifecycle(): Lifecycle {
        return lifecycle
    }

    public override fun onVideoCaptured(isSuccess: Boolean, fileName: String?) {
        presenter.onVideoCaptured(isSuccess, fileName)
    }

    public override fun onVideoCanceled() {
        presenter.stopVideoRecording(false)
    }

    public override fun onOverlayMetrics(overlayMetrics: OverlayMetrics) {
        presenter.setMeasuredFrameRectangles(overlayMetrics)
    }

    public override fun onErrorTakingPicture(exception: CameraSource.TakePictureException) {
    }

    public override fun onPictureCaptured(data: ByteArray, pictureWidth: Int, pictureHeight: Int) {
        presenter.onPictureCaptured(data, pictureWidth, pictureHeight)
    }

    public override fun setTheme(themeStyle: ThemeStyle) {
        // Any other theme value leaves the toolbar and status bar as they are.
        when (themeStyle) {
            ThemeStyle.LIGHT -> this.setLightTheme()
            ThemeStyle.DARK -> this.setDarkTheme()
            else -> {
            }
        }
    }

    public override fun setToolbarConfig(toolbarConfig: ToolbarConfig) {
        // Nothing happens when there is no support action bar.
        val supportActionBar: ActionBar? = supportActionBar
        if (supportActionBar != null) {
            // Title and subtitle are set in a runnable posted to the toolbar, so they are applied
            // on the UI thread after the current pass.
            findViewById<Toolbar>(R.id.toolbar).post {
                supportActionBar.setTitle(toolbarConfig.titleResId)
                supportActionBar.setSubtitle(toolbarConfig.subtitle)
            }
        }
    }

    override fun onToolbarBackEvent(): Boolean {
        val currentFlow: BaseFlow? = presenter.currentFlow
        // Returns true when a flow took the event and false when there is none.
        return if (currentFlow != null) {
            currentFlow.onBackPressed()
            true
        } else false
    }

    public override fun onBackPressed() {
        val currentFlow: BaseFlow? = presenter.currentFlow
        if (currentFlow != null) {
            currentFlow.onBackPressed()
        } else {
            // The base class handles back only when there is no current flow.
            super.onBackPressed()
        }
    }

    private fun onUploadFailure() {
        showErrorMessage(
                getString(R.string.ixsafen_generic_error_network_detail)
        )
    }

    private fun onUploadError() {
        showErrorMessage(
                getString(R.string.ixsafen_generic_error_doc_capture)
        )
    }

    private fun showErrorMessage(errorMessage: String?) {
        // Both onUploadFailure and onUploadError end here, so both show the network error title
        // with no listener.
        showErrorMessage(R.string.ixsafen_generic_error_network_title, errorMessage, null)
    }

    private fun showErrorMessage(titleId: Int, errorMessage: String?, listener: ErrorDialogFeature.Listener?) {
        errorDialogFeature.show(titleId, errorMessage, listener)
    }

    private fun setDarkTheme() {
        val supportActionBar: ActionBar? = supportActionBar
        // Colours change only when a support action bar exists. Then the back arrow, toolbar
        // background, title, subtitle and status bar colours are all set together.
        if (supportActionBar != null) {
            changeBackArrowColor(R.color.ixsafen_white)
            findViewById<Toolbar>(R.id.toolbar)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.ixsafen_transparent))
            findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(ContextCompat.getColor(this, R.color.ixsafen_white))
            findViewById<Toolbar>(R.id.toolbar)
                .setSubtitleTextColor(ContextCompat.getColor(this, R.color.ixsafen_light_200))
            changeStatusBarColor(R.color.ixsafen_black)
        }
    }

    private fun setLightTheme() {
        val supportActionBar: ActionBar? = supportActionBar
        if (supportActionBar != null) {
            changeBackArrowColor(R.color.ixsafenTextColorPrimary)
            findViewById<Toolbar>(R.id.toolbar)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.ixsafenColorPrimary))
            findViewById<Toolbar>(R.id.toolbar)
                    .setTitleTextColor(ContextCompat.getColor(this, R.color.ixsafenTextColorPrimary))
            findViewById<Toolbar>(R.id.toolbar)
                .setSubtitleTextColor(ContextCompat.getColor(this, R.color.ixsafenTextColorSecondary))
            changeStatusBarColor(R.color.ixsafenColorPrimaryDark)
        }
    }

    private fun changeBackArrowColor(colorRes: Int) {
        val drawable: Drawable? = findViewById<Toolbar>(R.id.toolbar).navigationIcon
        // Without a navigation icon the tint is skipped.
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(this, colorRes), PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun changeStatusBarColor(color: Int) {
        val window: Window = this.window
        window.addFlags(Integer.MIN_VALUE)
        // The colour resource is resolved against this context before it is set on the window.
        window.setStatusBarColor(ContextCompat.getColor(this, color))
    }

    private fun setupTextureView() {
        // Setup is put off through runOnMeasured on the preview itself, not run at once.
        findViewById<CameraSourcePreview>(R.id.cameraPreview).runOnMeasured {
            findViewById<CameraSourcePreview>(R.id.cameraPreview).setupTextureView()
        }
    }

    // Once committed, the top fragment is briefly excluded from accessibility and then included again
    private fun setupFragmentForAccessibility(fragmentTransaction: FragmentTransaction): FragmentTransaction {
        // runOnCommit runs this after the transaction commits. The last fragment in the manager's
        // list is taken as the one just shown.
        return fragmentTransaction.runOnCommit {
            val fragment: Fragment? = supportFragmentManager.fragments.lastOrNull()
            if (fragment != null) {
                // requireView throws if that fragment has no view yet.
                fragment.requireView().importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                // Accessibility is turned back on in a task posted to the main executor, which
                // runs on a later pass of the main thread, not inline.
                ContextCompat.getMainExecutor(fragment.requireContext()).execute {
                    fragment.requireView().importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
            }
        }
    }

    private fun restartFlow() {
        val currentFlow: BaseFlow? = presenter.currentFlow
        if (currentFlow != null) {
            // When there is no current flow, nothing happens.
            currentFlow.onBackPressed()
        }
    }

    private fun onPermissionsDenied() {
        // Denied permissions end the activity with result code 0.
        finishWithResult(0)
    }

    public companion object {
        /**
         * onRequestPermissionsResult compares results against this code.
         */
        public const val PERMISSIONS_REQUEST_CODE: Int = 100

        public fun createDocumentIntent(context: Context, ixsafenConfig: IxsafenConfig, captureStepDataBundle: CaptureStepDataBundle): Intent {
            // The intent targets this activity, with the config and the step data bundle added
            // through IntentHelper, and onCreate later passes it to presenter.start.
            return IntentHelper.putCaptureStepDataBundle(
                IntentHelper.putIxsafenConfig(Intent(context, LivenessFlowStartActivity::class.java), ixsafenConfig),
                captureStepDataBundle
            )
        }
    }
}
