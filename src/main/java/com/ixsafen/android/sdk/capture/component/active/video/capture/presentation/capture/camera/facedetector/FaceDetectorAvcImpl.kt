/*
 * Runs ML Kit face detection on bitmaps pushed through process and publishes one
 * FaceDetectorResult per bitmap on resultObservable. Bitmaps flow through a PublishSubject onto
 * the computation scheduler, and detect wraps each detector call in a Single. Failures are emitted
 * as results just like successes, and each bitmap is recycled when its detection completes. The
 * shared ready flag is false until someone subscribes and false again while a detection is in
 * flight.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector

import android.graphics.Bitmap
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF.Companion.toIxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.utils.isMLKitModelUnavailableException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean

internal class FaceDetectorAvcImpl(schedulersProvider: SchedulersProvider) : FaceDetectorAvc {
    /**
     * The client is built on first use, in fast mode with landmarks, classification and contours
     * off, so it yields only bounding boxes and head angles. Calling close before any detection
     * still creates the client first.
     */
    private val detector: FaceDetector by lazy {
        val options =
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                .build()

        FaceDetection.getClient(options)
    }

    private val imageSubject = PublishSubject.create<Bitmap>()
    private val isReadyAtomic = AtomicBoolean(false)

    // Shared stream: the detector is ready while subscribed and no longer once disposed
    override val resultObservable: Observable<FaceDetectorResult> =
        imageSubject
            .observeOn(schedulersProvider.computation)
            .flatMapSingle { image ->
                detect(image)
            }
            .share()
            .doOnDispose {
                isReadyAtomic.set(false)
            }
            .doOnSubscribe {
                isReadyAtomic.set(true)
            }

    private fun handleOnFailure(
        ex: Exception,
        emitter: SingleEmitter<FaceDetectorResult>,
    ) {
        // Only MlKitException carries a code; any other exception is reported with -1.
        val errorCode = if (ex is MlKitException) ex.errorCode else -1
        val (message, result) =
            when {
                ex.isMLKitModelUnavailableException() -> {
                    val message = "Face Detection Model is not available on the device. Error code: $errorCode"
                    Pair(message, FaceDetectorResult.Error.FaceDetectionUnavailable(message, ex))
                }

                else -> {
                    // The text and the code are joined without a separator, so a message of
                    // "timeout" gives "timeoutError code: -1".
                    val message = "${ex.message ?: ""}Error code: $errorCode"
                    Pair(message, FaceDetectorResult.Error.Other(message, ex))
                }
            }
        // The failure is emitted as a success value, so the Single never errors and the
        // flatMapSingle chain keeps running after a failed frame.
        emitOnSuccess(emitter, result)
        Timber.e(message)
    }

    private fun handleOnSuccess(
        faces: List<Face>,
        inputRect: IxsafenRectF,
        emitter: SingleEmitter<FaceDetectorResult>,
    ) {
        if (faces.isNotEmpty()) {
            // Only the first reported face is used; its in-plane angle goes out with its bounds
            // and the full image rectangle.
            val face = faces.first()
            val faceBounds = face.boundingBox.toIxsafenRectF()
            val rotation = face.headEulerAngleZ

            emitOnSuccess(emitter, FaceDetectorResult.FaceDetected(inputRect, faceBounds, rotation))
        } else {
            emitOnSuccess(emitter, FaceDetectorResult.FaceNotDetected)
        }
    }

    @Synchronized
    private fun detect(image: Bitmap): Single<FaceDetectorResult> {
        // The flag is set true again only by emitOnSuccess, and only while the emitter is still
        // live.
        isReadyAtomic.set(false)

        return Single.create<FaceDetectorResult> { emitter ->
            val inputImage = InputImage.fromBitmap(image, 0)
            val inputRect = IxsafenRectF(image.width, image.height)
            if (!emitter.isDisposed) {
                detector
                    .process(inputImage)
                    .addOnSuccessListener { handleOnSuccess(it, inputRect, emitter) }
                    .addOnFailureListener { handleOnFailure(it, emitter) }
                    .addOnCompleteListener { image.recycle() }
            } else {
                // A Single disposed before it runs skips detection, emits nothing and still
                // recycles the bitmap.
                image.recycle()
            }
        }
    }

    private fun emitOnSuccess(
        emitter: SingleEmitter<FaceDetectorResult>,
        data: FaceDetectorResult,
    ) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(data)
            isReadyAtomic.set(true)
        }
    }

    override fun close() {
        detector.close()
    }

    override fun isReady(): Boolean = isReadyAtomic.get()

    override fun process(bitmap: Bitmap) {
        // A PublishSubject drops bitmaps pushed while nothing subscribes to resultObservable.
        imageSubject.onNext(bitmap)
    }
}
