/*
 * Drives a camera capture screen: a flow picked from the launching intent decides what the camera
 * must do, and the presenter carries that out through a camera wrapper. setUp must run first, then
 * start picks the flow, attaches it to the activity lifecycle and asks for its permissions; the
 * flow starts only once permissionHasGranted is called. Camera requirements and overlay metrics
 * may arrive before the preview exists, so both are stored and applied in
 * onCameraPreviewAvailable. Preview frames go to the flow for processing, and still pictures are
 * cropped to the overlay and saved under the flow's filename. While a video records, free storage
 * can be polled so that recording stops before space runs out.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui

import android.content.Intent
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.ui.camera.CameraWrapper
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.ui.camera.Exif
import com.ixsafen.android.sdk.capture.ui.camera.Frame
import com.ixsafen.android.sdk.capture.ui.camera.OverlayMetrics
import com.ixsafen.android.sdk.capture.ui.camera.TorchMode
import com.ixsafen.android.sdk.capture.ui.camera.capture.VideoCaptureConfig
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.BaseFlow
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.CameraRequirements
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.CameraRequirements.ImageCapture
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.CameraRequirements.None
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.CameraRequirements.VideoCapture
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.FlowFinder
import com.ixsafen.android.sdk.capture.ui.camera.exception.UnknownCameraException
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessInteractor
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSourcePreview
import com.ixsafen.android.sdk.capture.utils.ImageUtils
import com.ixsafen.android.sdk.capture.utils.rxDispose
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Receives the camera wrapper's callbacks as its listener, so camera errors, preview readiness and
 * frames all arrive here.
 */
internal class CaptureFlowPresenter(
    private val livenessInteractor: LivenessInteractor,
    private val imageUtils: ImageUtils,
    private val schedulersProvider: SchedulersProvider
) : CameraWrapper.CameraWrapperListener {

    /**
     * The view, wrapper and flow finder are set in setUp, and currentFlow in start; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: CaptureFlow
    private lateinit var cameraWrapper: CameraWrapper
    private lateinit var flowFinder: FlowFinder
    private lateinit var currentFlow: BaseFlow
    /**
     * The last requirement asked for, kept even while the preview is unavailable so it can be
     * applied later.
     */
    private var cameraRequirement: CameraRequirements = None()
    /**
     * Set true in onCameraPreviewAvailable and false in stopCamera(); while false, camera starts
     * and configureCamera calls are held back.
     */
    private var cameraPreviewAvailable: Boolean = false
    private var overlayMetrics: OverlayMetrics? = null

    /**
     * Only one storage watcher exists at a time; it is disposed before a new one starts and
     * whenever recording or the presenter stops.
     */
    private var storageThresholdDisposable: Disposable? = null

    /**
     * Deletes captured files whose names start with any given prefix, ignoring case; with no
     * prefixes firstOrNull never matches, so nothing is deleted.
     */
    fun cleanUpCaptureSession(vararg filePrefix: String) {
        val fileList = filePrefix.toList()
        view.capturedFilesDir
            .listFiles { _, name -> fileList.firstOrNull { name.startsWith(it, ignoreCase = true) } != null }
            .map { file -> file.delete() }
    }

    private fun startFlow() {
        currentFlow.start()
    }

    /**
     * Uses the same directory and flow filename that onPictureCaptured writes to, so the path
     * points at the saved picture.
     */
    fun getOutputFilePath(): String {
        return File(view.capturedFilesDir, currentFlow.getCaptureFilename()).absolutePath
    }

    fun updateCameraRequirement(cameraRequirements: CameraRequirements) {
        // An equal requirement is ignored, so repeated calls don't restart the camera.
        if (cameraRequirement == cameraRequirements) {
            return
        }
        cameraRequirement = cameraRequirements
        updateCameraState(cameraRequirement)
    }

    fun setMeasuredFrameRectangles(overlayMetrics: OverlayMetrics) {
        this.overlayMetrics = overlayMetrics
        // Preview limits are stored at once, but weights are applied only once a preview exists;
        // otherwise onCameraPreviewAvailable applies the saved metrics.
        cameraWrapper.setPreviewLimits(
            overlayMetrics.visibleCaptureRect,
            overlayMetrics.realCaptureRect
        )
        if (cameraPreviewAvailable) {
            cameraWrapper.configureCamera(
                overlayMetrics.bigHorizontalWeight,
                overlayMetrics.verticalWeight
            )
        }
    }

    /**
     * Called with the stored requirement; without a preview it does nothing and the requirement
     * waits for onCameraPreviewAvailable.
     */
    private fun updateCameraState(cameraRequirement: CameraRequirements) {
        if (!cameraPreviewAvailable) {
            return
        }
        when (cameraRequirement) {
            is VideoCapture -> startCameraForVideo(cameraRequirement)
            is ImageCapture -> startCameraForImage(cameraRequirement)
            is None -> stopCamera(cameraRequirement)
        }
    }

    private fun stopCamera(flowRequirement: None) {
        // The torch mode from the requirement is set before the camera is stopped and released.
        cameraWrapper.torchMode = flowRequirement.torchMode
        cameraWrapper.stop()
        cameraWrapper.release()
    }

    private fun startCameraForVideo(flowRequirement: VideoCapture) {
        cameraWrapper.torchMode = flowRequirement.torchMode
        // Video mode enables recording and passes the capture config; the frame callback then
        // feeds onNextFrame.
        cameraWrapper.start(enableRecording = true, flowRequirement.captureConfig)
        cameraWrapper.setFrameCallback()
    }

    private fun startCameraForImage(flowRequirement: ImageCapture) {
        cameraWrapper.torchMode = flowRequirement.torchMode
        cameraWrapper.start(enableRecording = false, captureConfig = null)
        cameraWrapper.setFrameCallback()
    }

    fun setUp(view: CaptureFlow, flowFinder: FlowFinder, cameraPreview: CameraSourcePreview) {
        this.view = view
        this.flowFinder = flowFinder
        cameraWrapper = CameraWrapper(cameraPreview, this@CaptureFlowPresenter)
        // Selects the non-front camera.
        cameraWrapper.setIsFront(false)
    }

    fun start(intent: Intent) {
        currentFlow = flowFinder.findFlow(intent)
        view.activityLifecycle.addObserver(currentFlow)
        // The flow does not start here; it starts only when permissionHasGranted reports the
        // permissions granted.
        view.requestForPermissions(currentFlow.getRequiredPermissions())
    }

    fun getCameraRequirement(): CameraRequirements = cameraRequirement

    fun getCurrentFlow(): BaseFlow? = if (::currentFlow.isInitialized) currentFlow else null

    fun permissionHasGranted() {
        startFlow()
    }

    fun startVideoRecording() {
        // Only a VideoCapture requirement starts storage watching; for any other requirement the
        // call does nothing.
        cameraRequirement.let { requirement ->
            if (requirement is VideoCapture) {
                startStorageThresholdObserver(requirement.captureConfig)
            }
        }
    }

    fun stopVideoRecording(isSuccess: Boolean) {
        rxDispose(storageThresholdDisposable)
        cameraWrapper.torchMode = TorchMode.OFF
        // The torch is turned off first, and finishRecording is called only when the wrapper
        // reports it is recording.
        if (cameraWrapper.isRecording) {
            cameraWrapper.finishRecording(isSuccess)
        }
    }

    /**
     * Stops the camera without changing the stored requirement or the preview flag, so a later
     * onCameraPreviewAvailable restarts it as required.
     */
    fun stop() {
        stopCamera(None())
        rxDispose(storageThresholdDisposable)
    }

    fun stopCamera() {
        // The requirement is changed while the preview flag is still true, so updateCameraState
        // really stops the camera; clearing the flag first would skip the stop.
        updateCameraRequirement(None())
        cameraPreviewAvailable = false
    }

    override fun onCameraNotFound() {
        // Shows an error dialog whose action finishes the activity.
        view.showMessage(
            R.string.ixsafen_generic_error_title,
            R.string.ixsafen_generic_error_camera_unavailable,
            { view.finishActivity() }
        )
    }

    override fun onCameraUnavailable() {
        view.showMessage(
            R.string.ixsafen_generic_error_title,
            R.string.ixsafen_generic_error_camera_used_by_other_app,
            { view.finishActivity() }
        )
    }

    private fun startStorageThresholdObserver(videoCaptureConfig: VideoCaptureConfig) {
        rxDispose(storageThresholdDisposable)

        val availableStorageSpace = livenessInteractor.availableStorageSpace
        val maxSize = videoCaptureConfig.maxSize
        // Polling starts only when free space is already below threshold plus maxSize. Example:
        // threshold 50, maxSize 100, free 120, so 120 < 150 and polling starts; with 200 free,
        // nothing is watched.
        if (availableStorageSpace < videoCaptureConfig.outOfStorageThreshold + maxSize) {
            // Poll the free space and stop recording once it drops below the threshold
            storageThresholdDisposable = Observable
                .interval(ONE_SECOND, ONE_SECOND, TimeUnit.MILLISECONDS, Schedulers.computation())
                .map { livenessInteractor.availableStorageSpace }
                .filter { availableStorage ->
                    availableStorage < videoCaptureConfig.outOfStorageThreshold
                }
                .take(1)
                .subscribeOn(schedulersProvider.io)
                .observeOn(schedulersProvider.ui)
                .subscribe({
                    // Runs on the UI scheduler; take(1) makes it fire at most once, finishing the
                    // recording as a failure and telling the view.
                    cameraWrapper.finishRecording(false)
                    view.onStorageThresholdReached()
                }, { e ->
                    Timber.e(e, "Error on available storage calculation: ${e.message}")
                })
        }
    }

    fun onVideoCaptured(isSuccess: Boolean, fileName: String?) {
        // Stops the storage watcher before handing control back to the flow.
        rxDispose(storageThresholdDisposable)
        currentFlow.onVideoCaptured()
    }

    fun onPictureCaptured(jpegData: ByteArray, pictureWidth: Int, pictureHeight: Int) {
        // Without outer preview limits no crop is made and the raw JPEG is saved. Otherwise
        // preview coordinates are turned into picture coordinates: with width 800 and scale 2 the
        // crop is 400 wide, and left 100 plus offset 60 gives 160 / 2 = 80.
        val captureProcessedImage = cameraWrapper.outerPreviewLimits?.let { croppedRectangle ->
            val scale = cameraWrapper.getZoomFactor(pictureHeight, pictureWidth)
            val cropWidth = (croppedRectangle.width() / scale).toInt()
            val cropHeight = (croppedRectangle.height() / scale).toInt()
            val horizontalOffset = (croppedRectangle.left + cameraWrapper.getHorizontalOffset(pictureHeight, pictureWidth)) / scale
            val verticalOffset = (croppedRectangle.top + cameraWrapper.getVerticalOffset(pictureHeight, pictureWidth)) / scale
            val frameCropped = Frame(cropWidth, cropHeight, horizontalOffset.toInt(), verticalOffset.toInt())
            // The EXIF orientation is read from the JPEG bytes and passed as the raw rotation so
            // the crop matches how the image is stored.
            val rotation = imageUtils.getExifOrientationDegrees(Exif.exifOrientationIdentifier(jpegData))
            val frame = DocumentDetectionFrame(
                jpegData,
                pictureWidth,
                pictureHeight,
                maxInnerFrameWidth = pictureWidth,
                maxInnerFrameHeight = pictureHeight,
                outerFrame = frameCropped,
                rawImageRotation = rotation
            )
            imageUtils.cropImage(rawData = jpegData, documentFrame = frame)
        }

        try {
            FileOutputStream(File(view.capturedFilesDir, currentFlow.getCaptureFilename()).path).use {
                // Writes the cropped content when present, else the original JPEG bytes.
                it.write(captureProcessedImage?.imageContent ?: jpegData)
            }
        } catch (e: IOException) {
            // A write failure is only logged; the flow is still told an image was captured.
            Timber.e(e, "Failed saving image")
        }

        currentFlow.onImageCaptured()
    }

    override fun onUnknownCameraError(exception: UnknownCameraException) {
        // The exception is put on the result intent under this extra key, and the activity
        // finishes with code -2.
        val returnIntent = Intent().putExtra("ixsafen_exception_result", exception)
        view.finishActivityWithResult(-2, returnIntent)
    }

    override fun onNextFrame(data: ByteArray, width: Int, height: Int, rotation: Int) {
        val targetFrameRectangle = cameraWrapper.outerPreviewLimitsFrame
        val maxInnerRectangleFrame = cameraWrapper.innerPreviewLimitsFrame
        // Frames are dropped until both the outer and inner preview limit frames are known.
        maxInnerRectangleFrame ?: return
        targetFrameRectangle ?: return

        val viewMetricsSecond = view.cameraViewMetrics.second.toInt()
        val viewMetricsFirst = view.cameraViewMetrics.first.toInt()
        // Passes the view metrics' second component, then its first, as the fourth and fifth
        // arguments.
        val frame = DocumentDetectionFrame(data, width, height, viewMetricsSecond, viewMetricsFirst, targetFrameRectangle, maxInnerRectangleFrame, rotation)

        currentFlow.processCameraFrame(frame)
    }

    override fun onCameraPreviewAvailable() {
        cameraPreviewAvailable = true
        // Applies overlay metrics that arrived before the preview, then the stored camera
        // requirement.
        overlayMetrics?.let { cameraWrapper.configureCamera(it.bigHorizontalWeight, it.verticalWeight) }
        updateCameraState(cameraRequirement)
    }

    private companion object {
        /**
         * Used as both the initial delay and the period of the storage poll, in milliseconds.
         */
        const val ONE_SECOND = 1000L
    }
}
