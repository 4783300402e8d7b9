/*
 * Runs ML Kit face detection on NV21 preview frames and reports only the first face's box and yaw.
 * detect returns a Publisher that, on subscription, picks the fast or accurate client, wraps the
 * frame bytes as an InputImage and attaches listeners to the detection task. On success the face
 * box is mapped through rotate and pushed to the subscriber. Failures, whether thrown or reported
 * by the task, go to a shared error subject that observeFaceDetectionErrors exposes. Detector
 * clients are built on first access and dropped by close, so a later detection builds new ones.
 */
package com.ixsafen.android.sdk.capture.detector.face

import android.graphics.ImageFormat
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.ixsafen.android.sdk.capture.ui.camera.FaceDetectionFrame
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

internal open class FaceDetector {

    private companion object {
        const val ROTATION_MULTIPLIER = 90
    }

    /**
     * The getter builds the client whenever the field is null, so the first access after close()
     * creates a fresh one.
     */
    internal var accurateDetector: com.google.mlkit.vision.face.FaceDetector? = null
        get() {
            if (field == null) field = getFaceDetector(accurateFaceDetectionOptions)
            return field
        }
        private set

    internal var fastDetector: com.google.mlkit.vision.face.FaceDetector? = null
        get() {
            if (field == null) field = getFaceDetector(fastFaceDetectionOptions)
            return field
        }
        private set

    private val accurateFaceDetectionOptions = getFaceDetectorOptions(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
    private val fastFaceDetectionOptions = getFaceDetectorOptions(FaceDetectorOptions.PERFORMANCE_MODE_FAST)

    /**
     * Shared by the task failure listener and guardForDetectorException; close does not replace
     * it, so error subscribers stay attached across close.
     */
    private val faceDetectionErrorsSubscription: PublishSubject<FaceDetectionError> by lazy {
        PublishSubject.create<FaceDetectionError>()
    }

    var faceTrackingSubject: PublishSubject<FaceDetectionFrame> = PublishSubject.create()
        private set

    var faceDetectionSubject: PublishSubject<FaceDetectionFrame> = PublishSubject.create()
        private set

    /**
     * Emits one value per successful task: the first face, or an empty FaceDetectionData when none
     * is found. Task failures go to the error subject, so the subscriber never gets onError or
     * onComplete from here.
     */
    internal fun addSuccessAndFailureListeners(task: Task<List<Face>>, rotation: Int = 0, frameWidth: Int = 0, frameHeight: Int = 0, subscriber: Subscriber<in FaceDetectionData>) {
        task.addOnSuccessListener { face ->
            if (face.isNotEmpty()) {
                val boundingBox = rotate(
                    face.first().boundingBox,
                    rotation,
                    frameWidth,
                    frameHeight
                )
                // headEulerAngleY is ML Kit's head yaw in degrees.
                subscriber.onNext(FaceDetectionData(boundingBox, face.first().headEulerAngleY))
            } else {
                subscriber.onNext(FaceDetectionData())
            }
        }

        task.addOnFailureListener { exception ->
            faceDetectionErrorsSubscription.onNext(
                FaceDetectionError(
                    exception.message.orEmpty()
                )
            )
        }
    }

    private fun getFaceDetector(options: FaceDetectorOptions) =
        FaceDetection.getClient(options)

    private fun getFaceDetectorOptions(faceDetectionMode: Int): FaceDetectorOptions {
        return FaceDetectorOptions.Builder()
            .setPerformanceMode(faceDetectionMode)
            .build()
    }

    internal fun guardForDetectorException(body: () -> Unit) {
        try {
            body()
        } catch (exception: Exception) {
            faceDetectionErrorsSubscription.onNext(
                FaceDetectionError(
                    exception.message.orEmpty()
                )
            )
        }
    }

    /**
     * Mutates and returns the same Rect, mapping it by the frame's quarter-turn index. Indices
     * outside 0 to 3 match no Rotation and leave the rect unchanged. Example, index 3 with rect
     * (10, 20, 50, 80): width 40 and height 60 give (20, 10, 80, 50), swapping the axes.
     */
    private fun rotate(
        rect: Rect,
        rotation: Int,
        frameWidth: Int,
        frameHeight: Int
    ): Rect = rect.apply {
        val rotationType = Rotation.values().firstOrNull {
            it.identifier == rotation
        }
        rotationType?.let {
            when (it) {
                Rotation.ANGLE_0 -> Unit
                // Example with frameWidth 640 and rect (10, 20, 50, 80): (640-20-60, 10, 640-20,
                // 50) = (560, 10, 620, 50).
                Rotation.ANGLE_90 ->
                    set(frameWidth - top - height(), left, frameWidth - top, left + width())
                // Mirrors vertically only: with frameHeight 480, top 20 and height 60 the new top
                // is 400 and the bottom 460.
                Rotation.ANGLE_180 ->
                    set(left, frameHeight - top - height(), right, frameHeight - top)
                Rotation.ANGLE_270 ->
                    set(top, left, top + height(), left + width())
            }
        }
    }

    /**
     * Closes only the clients that exist, then clears them. The two subjects are replaced without
     * being completed, so existing subscribers stay on subjects this class no longer holds.
     */
    open fun close() {
        fastDetector?.close()
        accurateDetector?.close()
        accurateDetector = null
        fastDetector = null
        faceDetectionSubject = PublishSubject.create()
        faceTrackingSubject = PublishSubject.create()
    }

    /**
     * Nothing runs until the Publisher is subscribed, and each subscription starts a new
     * detection. Any mode other than PERFORMANCE_MODE_FAST selects the accurate client.
     */
    open fun detect(
        faceDetectionFrame: FaceDetectionFrame,
        detectionMode: Int = FaceDetectorOptions.PERFORMANCE_MODE_FAST
    ): Publisher<FaceDetectionData> = Publisher { subscriber ->
        val faceDetector = if (detectionMode == FaceDetectorOptions.PERFORMANCE_MODE_FAST) {
            // Not null here, because the getter recreates the client when the field is empty.
            fastDetector!!
        } else {
            accurateDetector!!
        }

        // The frame's rotation is a quarter-turn index, so 1 becomes 90 degrees for ML Kit; the
        // raw index is later passed to rotate.
        val image = InputImage.fromByteArray(
            faceDetectionFrame.yuv,
            faceDetectionFrame.previewWidth,
            faceDetectionFrame.previewHeight,
            faceDetectionFrame.rotation * ROTATION_MULTIPLIER,
            ImageFormat.NV21
        )

        // Exceptions thrown while starting the processing go to the error subject, not to the
        // subscriber.
        guardForDetectorException {
            faceDetector.process(image).run {
                addSuccessAndFailureListeners(
                    this,
                    faceDetectionFrame.rotation,
                    faceDetectionFrame.previewWidth,
                    faceDetectionFrame.previewHeight,
                    subscriber
                )
            }
        }
    }

    open fun observeFaceDetectionErrors(): Observable<FaceDetectionError> =
        faceDetectionErrorsSubscription

    /**
     * Maps the quarter-turn index stored in frames to the case that rotate handles.
     */
    private enum class Rotation(val identifier: Int) {
        ANGLE_0(0),
        ANGLE_90(1),
        ANGLE_180(2),
        ANGLE_270(3)
    }
}
