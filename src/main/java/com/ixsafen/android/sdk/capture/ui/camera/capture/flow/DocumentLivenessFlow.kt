/*
 * Runs a document liveness capture: an info screen, a start image, a video recording with timed
 * torch changes, an optional end image, then a result screen whose confirmation uploads the
 * captured files. The step list comes from DocumentLivenessFlowFactory, which is rebuilt when
 * metadata is enriched. Step screens and the upload service call back through the listener
 * interfaces, and this class drives the camera and dialogs through captureFlow. captureSessionId
 * ties the three file names together, and currentCaptureFilename names the next capture. The
 * captures follow a fixed order: the start image is taken, then video starts, a delayed stop ends
 * it, and then the end image is taken or the flow advances.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.flow

import android.Manifest
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.camera.TorchMode
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.CaptureFlow
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureCheckFragment
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureInfoStepActionListener
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.CaptureStepActionListener
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.InfoStepActionListener
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.ProgressStepActionListener
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen.ResultStepActionListener
import com.ixsafen.android.sdk.capture.ui.camera.document.liveness.DocumentLivenessResponse
import com.ixsafen.android.sdk.capture.ui.camera.document.liveness.DocumentLivenessService
import com.ixsafen.android.sdk.capture.ui.camera.document.liveness.FileUploadListener
import com.ixsafen.android.sdk.capture.ui.camera.util.IntentHelper
import com.ixsafen.android.sdk.capture.upload.ErrorType
import com.ixsafen.android.sdk.capture.utils.rxDispose

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import schedulers.AppSchedulers
import uithread.UiThreadScheduler

/**
 * Passes itself for five of the factory's arguments and registers as the upload listener, so step
 * screens and the upload service all call back into this one object.
 */
internal class DocumentLivenessFlow(
    captureFlow: CaptureFlow,
    private val dataBundle: CaptureStepDataBundle,
    private val livenessService: DocumentLivenessService,
    onFlowEndAction: (Int, Intent?) -> Unit
) : BaseFlow(captureFlow, onFlowEndAction),
    CaptureInfoStepActionListener,
    CaptureStepActionListener,
    InfoStepActionListener,
    ResultStepActionListener,
    ProgressStepActionListener,
    FileUploadListener {

    /**
     * Stays null until getCaptureSessionId first runs; initCaptureSession sets it back to null so
     * the next session gets fresh file names.
     */
    private var captureSessionId: String? = null
    /**
     * Set just before each image or video capture and returned by getCaptureFilename.
     */
    private var currentCaptureFilename: String? = null

    /**
     * Each of these three holds one pending delayed action; back and pause cancel all of them.
     */
    private var delayedNextStepDisposable: Disposable? = null
    private var delayedTorchToggleDisposable: Disposable? = null
    private var delayedVideoStopDisposable: Disposable? = null

    private var documentLivenessFlowFactory: DocumentLivenessFlowFactory

    init {
        SdkController.getInstance().getSdkComponent().inject(this)
        livenessService.setFileUploadListener(this)
        // Reading videoMediaURI here calls getCaptureSessionId, so the session id is already fixed
        // once construction finishes.
        documentLivenessFlowFactory =
            DocumentLivenessFlowFactory(
                dataBundle,
                videoMediaURI,
                this,
                this,
                this,
                captureFlow,
                this,
                this
            )
    }

    override val requiredPermissions: List<String>
        get() = listOf(Manifest.permission.CAMERA)

    override fun start() {
        setCurrentStepIndex(0)
        showStep(currentFlowStep)
    }

    override val flowSteps: List<FlowStep>
        get() = documentLivenessFlowFactory.flowSteps

    override fun showFirst() {
        // Clears the camera requirements before the superclass shows the first step.
        captureFlow.setCameraRequirements(CameraRequirements.None())
        super.showFirst()
    }

    override fun onBackPressed() {
        // Cancels pending timers so none of them can call showNext or stop the video after the
        // user has gone back.
        rxDispose(delayedNextStepDisposable, delayedVideoStopDisposable, delayedTorchToggleDisposable)
        super.onBackPressed()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        captureFlow.setCameraRequirements(currentFlowStep.cameraRequirements)
        // Outside the info, confirmation and preview steps, a resume calls showFirst instead of
        // continuing the interrupted step.
        if (!listOf(
                "FLOW_INFO_SCREEN_TAG",
                "VIDEO_CAPTURED_CONFIRMATION_TAG",
                "VIDEO_PREVIEW_TAG"
            ).contains(currentFlowStep.stepTag)
        ) showFirst()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Cancels pending timers and releases the camera while paused; onResume reapplies the
        // current step's requirements.
        rxDispose(delayedNextStepDisposable, delayedTorchToggleDisposable, delayedVideoStopDisposable)
        captureFlow.setCameraRequirements(CameraRequirements.None())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Stops recording, passes the three file-name prefixes to cleanUpCaptureSession and drops
        // the session id.
        captureFlow.setCameraRequirements(CameraRequirements.None())
        captureFlow.stopVideoCapture()
        initCaptureSession()
    }

    /**
     * Tags of the steps that back navigation stops at.
     */
    override val backStopStepTags: ArrayList<String>
        get() = arrayListOf(
            "FLOW_INFO_SCREEN_TAG",
            "VIDEO_CAPTURED_CONFIRMATION_TAG"
        )

    //region STEP ACTION CALLBACKS
    override fun onStepDisplay(flowStep: FlowStep) {
        when (flowStep.stepTag) {
            "FLOW_INFO_SCREEN_TAG" -> {
                // Order matters here. initCaptureSession nulls the id, and updateRecordedVideoUri
                // then reads videoMediaURI, which creates a new id. The factory therefore points
                // at the next session's video file.
                captureFlow.stopVideoCapture()
                initCaptureSession()
                updateRecordedVideoUri()
            }
            "VIDEO_STARTED_CHECK" -> {
                // Both timers count from when the step is displayed: the torch turns on at 2000 ms
                // and the flow advances at 3000 ms.
                delayedTorchOn(TORCH_DELAY)
                showDelayedNext(CAPTURE_DELAY)
            }
            "VIDEO_STOP_CHECK_TAG" -> delayedVideoStop(VIDEO_REC_STOP_DELAY)
        }
    }

    override fun onInfoStepAction(screenTag: String) = showNext()

    override fun onCaptureStepAction(screenTag: String) {
        when (screenTag) {
            "VIDEO_CAPTURE_START_SCREEN" -> captureStartImage()
            "VIDEO_CAPTURE_BACK_SCREEN_TAG" -> {
                // Turns the torch off before leaving the back-side screen.
                toggleTorch(TorchMode.OFF)
                showNext()
            }
        }
    }

    override fun onProgressUpdate(progressValue: Int, screenTag: String) {
        // Only the exact values 1000 and 5000 change the torch, and only on the one-sided progress
        // step; every other value is ignored.
        if (currentFlowStep.stepTag == "VIDEO_ONE_SIDED_DOC_PROGRESS_TAG") {
            when (progressValue) {
                TORCH_ON_PROGRESS -> backgroundTorchToggle(TorchMode.ON)
                TORCH_OFF_PROGRESS -> backgroundTorchToggle(TorchMode.OFF)
            }
        }
    }

    override fun onProgressStepTimerEnd(screenTag: String) = showNext()

    override fun onResultStepConfirmAction(screenTag: String) {
        // The outcome arrives in onFilesUploaded, onFileUploadFailed or onFilesNotFound, and each
        // of them hides this loading progress.
        captureFlow.showLoadingProgress()

        livenessService.uploadDocLivenessFiles(captureFlow.capturedFilesDir, getCaptureSessionId(), dataBundle.documentType)
    }

    override fun onVideoCaptured() {
        if (currentFlowStep.stepTag == "VIDEO_STOP_CHECK_TAG") {
            // Switches the camera to image capture with automatic torch. A passport then skips the
            // end image and advances directly.
            captureFlow.setCameraRequirements(CameraRequirements.ImageCapture(TorchMode.AUTO))
            if (shouldCaptureEndImage()) captureEndImage() else showNext()
        }
    }

    override fun onImageCaptured() {
        if (currentFlowStep.stepTag == "VIDEO_CAPTURE_START_SCREEN") {
            // Switches the file name to the video name before starting the recording, so the
            // recording is stored under it instead of the start image's name.
            currentCaptureFilename = videoName
            captureFlow.startVideoCapture()
            showNext()
        } else if (currentFlowStep.stepTag == "VIDEO_STOP_CHECK_TAG" && getCurrentFlowStep() is CaptureCheckFragment) {
            (getCurrentFlowStep() as CaptureCheckFragment).vibrate()
            // Here the captured image is the end image; after the vibration the flow moves past
            // the stop check.
            showNext()
        }
    }

    override fun getCaptureFilename(): String {
        // With no name set, an error dialog is shown whose action finishes the activity, and an
        // empty name is returned.
        if (currentCaptureFilename != null) return currentCaptureFilename!!
        captureFlow.showMessage(
            R.string.ixsafen_generic_error_title,
            R.string.ixsafen_video_confirmation_error_media_player,
            { captureFlow.finishActivity() })
        return ""
    }

    override fun onResultStepDiscardAction(screenTag: String) {
        // Restarts from step 0. If that step is the info screen, its display handler clears the
        // old session and starts a new one.
        setCurrentStepIndex(0)
        showStep(currentFlowStep)
    }

    override fun onInfoStepConfirmAction(screenTag: String) {
        captureFlow.showLoadingProgress()
        // Starts the same upload as the result confirmation.
        livenessService.uploadDocLivenessFiles(captureFlow.capturedFilesDir, getCaptureSessionId(), dataBundle.documentType)
    }

    override fun onInfoStepDiscardAction(screenTag: String) = showNext()

    override fun onMetaDataEnriched(captureStepDataBundle: CaptureStepDataBundle) {
        // Rebuilds the steps from the enriched bundle with the current session's video path. The
        // dataBundle field keeps the bundle given at construction, so the upload and
        // shouldCaptureEndImage read its document type.
        documentLivenessFlowFactory =
            DocumentLivenessFlowFactory(
                captureStepDataBundle,
                videoMediaURI,
                this,
                this,
                this,
                captureFlow,
                this,
                this
            )
    }

    override fun onFileUploadFailed(errorType: ErrorType) {
        captureFlow.hideLoadingProgress()
        // Hides the loading progress before showing the dialog for the given error type.
        captureFlow.showFileUploadErrorDialog(errorType)
    }

    override fun onFilesUploaded(documentResponse: DocumentLivenessResponse) {
        captureFlow.hideLoadingProgress()
        // Ends the flow with the service response converted to an Intent.
        completeFlow(IntentHelper.toIntent(documentResponse))
    }

    override fun onFilesNotFound() {
        captureFlow.hideLoadingProgress()
        captureFlow.showFilesNotFoundErrorDialog()
    }

    override fun onInfoStepToolbarTitle(titleResId: Int) {
        captureFlow.toolbarConfig = ToolbarConfig(titleResId = titleResId)
    }
    //endregion

    //region PRIVATE HELPERS
    private fun getCaptureSessionId(): String {
        // Created on first use from the current time in milliseconds and shared by all three file
        // names, so one image, video and image set carries the same suffix. With id "123" the
        // names are IXSAFEN_DL_IMG_1_123.jpg, IXSAFEN_DL_VID_123.mp4 and IXSAFEN_DL_IMG_2_123.jpg.
        if (captureSessionId == null) {
            captureSessionId = Date().time.toString()
        }
        return captureSessionId!!
    }

    private fun captureStartImage() {
        // Sets the name first so that getCaptureFilename returns it when the image is saved.
        currentCaptureFilename = imageStartName
        captureFlow.captureImage()
    }

    private fun captureEndImage() {
        currentCaptureFilename = imageEndName
        captureFlow.captureImage()
    }

    private fun showDelayedNext(timeOutMs: Long) {
        // Cancels any earlier pending advance, so that at most one is pending.
        rxDispose(delayedNextStepDisposable)
        delayedNextStepDisposable = Observable
            .D(timeOutMs, TimeUnit.MILLISECONDS, AppSchedulers.timer)
            .u(UiThreadScheduler.get())
            .x { showNext() }
    }

    private fun delayedTorchOn(timeOutMs: Long) {
        // Schedules nothing unless the current step is set up for video capture, since toggleTorch
        // only works on VideoCapture requirements.
        if (currentFlowStep.cameraRequirements is CameraRequirements.VideoCapture) {
            rxDispose(delayedTorchToggleDisposable)
            delayedTorchToggleDisposable = Observable
                .D(timeOutMs, TimeUnit.MILLISECONDS, AppSchedulers.timer)
                .u(UiThreadScheduler.get())
                .x {
                    toggleTorch(TorchMode.ON)
                    // Vibrates as well, but only when the current step is a CaptureCheckFragment.
                    if (getCurrentFlowStep() is CaptureCheckFragment) {
                        (getCurrentFlowStep() as CaptureCheckFragment).vibrate()
                    }
                }
        }
    }

    private fun delayedVideoStop(timeOutMs: Long) {
        rxDispose(delayedVideoStopDisposable)
        delayedVideoStopDisposable = Observable
            .D(timeOutMs, TimeUnit.MILLISECONDS, AppSchedulers.timer)
            .u(UiThreadScheduler.get())
            .x { captureFlow.stopVideoCapture() }
    }

    private fun shouldCaptureEndImage(): Boolean {
        return DocumentType.PASSPORT != dataBundle.documentType
    }

    private fun toggleTorch(torchMode: TorchMode) {
        try {
            // The cast fails on steps without VideoCapture requirements; the exception is then
            // printed and the torch is left as it was.
            val captureRequirements = currentFlowStep.cameraRequirements as CameraRequirements.VideoCapture
            // Writes the mode into the step's own requirements object, so a later onResume applies
            // the same torch mode again.
            captureRequirements.torchMode = torchMode
            captureFlow.setCameraRequirements(captureRequirements)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun backgroundTorchToggle(torchMode: TorchMode) {
        // The subscription is not stored, so onPause and onBackPressed cannot cancel it.
        Single
            .fromCallable { toggleTorch(torchMode) }
            .observeOn(AppSchedulers.background)
            .subscribe()
    }

    private fun updateRecordedVideoUri() {
        documentLivenessFlowFactory.setRecordedVideoURI(videoMediaURI)
    }

    private fun initCaptureSession() {
        // With the id cleared, the next file-name read creates a new one.
        captureSessionId = null
        captureFlow.cleanUpCaptureSession(
            "IXSAFEN_DL_IMG_1_",
            "IXSAFEN_DL_IMG_2_",
            "IXSAFEN_DL_VID_"
        )
    }

    /**
     * Built on every read, and each read creates the session id if it is still missing.
     */
    private val imageStartName: String
        get() = "IXSAFEN_DL_IMG_1_" + getCaptureSessionId() + ".jpg"

    private val imageEndName: String
        get() = "IXSAFEN_DL_IMG_2_" + getCaptureSessionId() + ".jpg"

    private val videoName: String
        get() = "IXSAFEN_DL_VID_" + getCaptureSessionId() + ".mp4"

    /**
     * Path of the video file inside captureFlow.capturedFilesDir, taken from its file URI.
     */
    private val videoMediaURI: String
        get() = File(captureFlow.capturedFilesDir, videoName).toURI().path
    //endregion

    companion object {
        /**
         * The three delays are in milliseconds.
         */
        private const val TORCH_DELAY: Long = 2000
        private const val VIDEO_REC_STOP_DELAY: Long = 2000
        private const val CAPTURE_DELAY: Long = 3000
        /**
         * Progress values that onProgressUpdate compares for exact equality.
         */
        private const val TORCH_ON_PROGRESS: Int = 1000
        private const val TORCH_OFF_PROGRESS: Int = 5000
    }
}
