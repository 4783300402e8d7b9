/*
 * Tracks image loading for one layer view through two atomic counters held by the owner.
 */
package peltedor.presenter.callbacks

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.fentavio.peltedor.storylypresenter.storylylayer.ImageLoadLayerView
import imageloader.ResourceCallback

internal class ImageLoadListener(
    private val owner: ImageLoadLayerView,
) : ResourceCallback<Drawable> {
    override fun onLoadFailed() {
        // Only the first failure is reported
        val loadingCount = owner.loadingCount.incrementAndGet()
        if (loadingCount == 1) {
            // Posted to the main looper so the failure handler runs on the main thread, whatever
            // thread reports the failure.
            Handler(Looper.getMainLooper()).post {
                owner.onLayerLoadFail()
            }
        }
    }

    override fun onResourceReady(
        result: Drawable,
        isFromMemoryCache: Boolean,
    ) {
        val loadedCount = owner.loadedCount.incrementAndGet()
        // Ready fires once per full set: with 3 images, the third success resets the counter to 0
        // and calls onImageReady.
        if (loadedCount == owner.peltedorLayer.images.size) {
            owner.loadedCount.set(0)
            owner.onImageReady()
        }
    }
}
