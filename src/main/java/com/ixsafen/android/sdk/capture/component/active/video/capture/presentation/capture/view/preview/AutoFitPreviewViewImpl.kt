/*
 * Base class for the preview child views. Subclasses supply surface setup and bitmap capture, and
 * they share the center-crop sizing used to lay out their child.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.graphics.Bitmap
import android.util.Size
import android.view.Surface
import timber.log.Timber
import kotlin.math.roundToInt

internal abstract class AutoFitPreviewViewImpl {
    abstract fun getPreviewBitmap(width: Int, height: Int): Bitmap

    abstract fun initialize(onReady: (Surface) -> Unit)

    /**
     * Adjusts [Size] dimensions to match the [previewSize] aspect ratio. It will expand the
     * surface to be cropped.
     */
    fun performCenterCrop(previewSize: Size, width: Int, height: Int): Size {
        val ratio = previewSize.width.toFloat() / previewSize.height
        var resultWidth = width
        var resultHeight = height

        Timber.d("Original dimensions: $width x $height")

        // Skipping a zero ratio keeps 1 / ratio and the division below finite.
        if (ratio != 0f) {
            // In portrait the inverted ratio is used. Example: a 1920x1080 preview gives a ratio
            // of about 1.78 and fitCameraRatio 0.5625.
            val fitCameraRatio = if (width <= height) 1 / ratio else ratio

            // Example: in a 1080x2000 parent, 1080 < 2000 * 0.5625 = 1125, so the width grows to
            // 1125 and the height stays 2000. Only one side ever grows, and the overflow is
            // cropped by the centered layout.
            if (width < height * fitCameraRatio) {
                resultWidth = (height * fitCameraRatio).roundToInt()
            } else {
                resultHeight = (width / fitCameraRatio).roundToInt()
            }
            Timber.d("New dimensions: $resultWidth x $resultHeight")
        }
        return Size(resultWidth, resultHeight)
    }
}
