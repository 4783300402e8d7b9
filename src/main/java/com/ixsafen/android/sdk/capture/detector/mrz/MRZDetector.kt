/*
 * Checks whether a camera frame shows a readable machine-readable zone. detect decodes the frame,
 * crops the bottom third of the document outline and runs ML Kit text recognition on the crop, and
 * the recognized text then goes to MRZValidator. The result reaches callers asynchronously through
 * frameDataSubject as one Boolean followed by completion, and it is false when recognition fails.
 * The subject is then replaced, and because a PublishSubject does not replay, a caller must
 * subscribe to the current subject before the result arrives.
 */
package com.ixsafen.android.sdk.capture.detector.mrz

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.ui.camera.Frame
import com.ixsafen.android.sdk.capture.utils.ImageUtils
import io.reactivex.subjects.PublishSubject

class MRZDetector {
    var frameDataSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * A completed PublishSubject accepts no further values, so a fresh subject lets the next
     * detect call emit again.
     */
    private fun close() {
        frameDataSubject = PublishSubject.create()
    }

    private fun getMRZDetector(): TextRecognizer = TextRecognition.getClient()

    // The MRZ is read from the bottom third of the document frame
    private fun calculateCroppedYCoordinate(outerFrame: Frame): Int = outerFrame.top + outerFrame.height * 2 / 3

    /**
     * With a top of 90 and a height of 300, the crop starts at y 290 and is 100 rows high.
     */
    private fun calculateCroppedHeight(outerFrame: Frame): Int = outerFrame.height / 3
    private fun addSuccessAndFailureListeners(task: Task<Text>) {
        task.addOnSuccessListener { result ->
            val (isValid, _) = MRZValidator().validate(result.text)
            frameDataSubject.onNext(isValid)
            frameDataSubject.onComplete()
            this.close()
        }
        task.addOnFailureListener {
            frameDataSubject.onNext(false)
            frameDataSubject.onComplete()
            this.close()
        }
    }

    fun detect(frame: DocumentDetectionFrame) {
        val bitmap = ImageUtils().decodeScaledResource(frame.yuv, frame.frameWidth, frame.frameWidth)

        val resultBitmap = Bitmap.createBitmap(
            bitmap,
            frame.outerFrame.left,
            calculateCroppedYCoordinate(frame.outerFrame),
            frame.outerFrame.width,
            calculateCroppedHeight(frame.outerFrame)
        )
        bitmap.recycle()

        val mrzRegionImage = InputImage.fromBitmap(resultBitmap, 0)

        val detector = getMRZDetector()
        val task = detector.process(mrzRegionImage)
        addSuccessAndFailureListeners(task)
        // The recognizer client is released only after the success or failure listener has run.
        task.addOnCompleteListener { detector.close() }
    }
}
