/*
 * Blurs ARGB_8888 or ALPHA_8 bitmaps through the native "blur" library, which is loaded when the
 * object initializes. One native handle is created at initialization and passed to every
 * nativeBlurBitmap call. blurBitmap checks config, row layout and radius, allocates a same-sized
 * output bitmap, and hands both bitmaps to native code with a null restriction.
 */
package com.renterio.ui.blur

import android.graphics.Bitmap

object BlurHelper {
    init {
        // Init blocks and property initializers run in declaration order, so the library is loaded
        // before the nativeHandle initializer calls createNative.
        System.loadLibrary("blur")
    }

    private external fun createNative(): Long
    private external fun nativeBlurBitmap(
        nativeHandle: Long,
        inputBitmap: Bitmap,
        outputBitmap: Bitmap,
        radius: Int,
        restriction: Range2d?,
    )

    @JvmField
    val nativeHandle = createNative()

    /**
     * blurBitmap never builds one of these; it always passes null.
     */
    data class Range2d(val startX: Int, val endX: Int, val startY: Int, val endY: Int)

    /**
        * @param inputBitmap Bitmap to blur.
        * @param radius Target blur radius.
        * @return Blurred bitmap.
    */
    fun blurBitmap(inputBitmap: Bitmap, radius: Int): Bitmap {
        require(inputBitmap.config == Bitmap.Config.ARGB_8888 || inputBitmap.config == Bitmap.Config.ALPHA_8) {
            "Blur supports only ARGB_8888 and ALPHA_8 bitmaps. " +
                "${inputBitmap.config} provided."
        }

        // The else branch cannot be reached after the require above. ARGB_8888 uses 4 bytes per
        // pixel and ALPHA_8 uses 1.
        val bytesPerPixel = when (inputBitmap.config) {
            Bitmap.Config.ARGB_8888 -> 4
            Bitmap.Config.ALPHA_8 -> 1
            else -> throw IllegalArgumentException(
                "Only ARGB_8888 and ALPHA_8 Bitmap are supported.",
            )
        }

        // getRowBytes returns the count of bytes which is not always equal to `bitmapWidth * bytesPerPixel`.
        require(inputBitmap.rowBytes == bytesPerPixel * inputBitmap.width) {
            "Only bitmaps with rowSize equal to the width * vectorSize are currently supported. " +
                "Provided were rowBytes=${inputBitmap.rowBytes}, " +
                "width={${inputBitmap.width}, and vectorSize=$bytesPerPixel."
        }

        // Both ends are inclusive, so 0 and 26 throw IllegalArgumentException while 1 and 25 pass.
        require(radius in 1..25) {
            "The radius should be between 1 and 25. $radius provided."
        }

        val bitmapWidth = inputBitmap.width
        val bitmapHeight = inputBitmap.height

        // The output copies the input's width, height and config, so a 100x50 ALPHA_8 input yields
        // a 100x50 ALPHA_8 result.
        val outputBitmap = Bitmap.createBitmap(
            inputBitmap.width,
            inputBitmap.height,
            inputBitmap.config,
        )

        nativeBlurBitmap(nativeHandle, inputBitmap, outputBitmap, radius, null)
        return outputBitmap
    }
}
