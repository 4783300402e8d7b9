/*
 * Turns the result of a bitmap load into one optional aspect ratio for the caller's lambda. A
 * failed load reports null. A loaded bitmap reports its height divided by its width.
 */
package app.imagelist

import android.graphics.Bitmap
import imageloading.ResourceCallback

internal class BitmapLoadCallback(
    private val callback: (imageAspectRatio: Float?) -> Unit
) : ResourceCallback<Bitmap> {

    override fun onLoadFailed() {
        callback(null)
    }

    override fun onResourceReady(resource: Bitmap, isFromCache: Boolean) {
        val width = resource.width.toFloat()
        val height = resource.height.toFloat()
        // Height-to-width ratio, or null when the width is zero
        val aspectRatio = if (width == 0f) {
            null
        } else {
            // For example, a bitmap 200 pixels tall and 100 wide gives 2.0.
            height / width
        }
        callback(aspectRatio)
    }
}
