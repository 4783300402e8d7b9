/*
 * Provides the SurfaceView-backed preview. initialize creates a SurfaceView sized by center crop
 * and makes it the parent's only child. Once its surface is created, the buffer is fixed to the
 * preview size and the surface is handed to the caller. getPreviewBitmap uses PixelCopy to copy
 * the current frame into a new ARGB_8888 bitmap.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.graphics.Bitmap
import android.util.Size
import android.view.Gravity
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import timber.log.Timber

internal class SurfaceViewImpl(
    private val parentView: FrameLayout,
    private val previewSize: Size
) : AutoFitPreviewViewImpl() {
    private lateinit var surfaceView: SurfaceView

    override fun getPreviewBitmap(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // If the surface is not valid, no copy is requested and the blank bitmap of the requested
        // size is returned as is.
        if (surfaceView.holder.surface.isValid) {
            PixelCopy.request(
                surfaceView, bitmap, { copyResult ->
                    val error = copyResult?.hashCode()

                    if (error == PixelCopy.SUCCESS) {
                        Timber.d("PreviewSurfaceView PixelCopy succeeded")
                    } else {
                        Timber.e("PreviewSurfaceView PixelCopy failed with error $error")
                    }
                }, surfaceView.handler
            )
        }
        return bitmap
    }

    override fun initialize(onReady: (Surface) -> Unit) {
        surfaceView = SurfaceView(parentView.context)
        // The crop is based on the parent's current size, which is why the caller posts this call
        // until after layout.
        val newSize = performCenterCrop(previewSize, parentView.width, parentView.height)
        surfaceView.layoutParams = FrameLayout.LayoutParams(newSize.width, newSize.height, Gravity.CENTER)

        // Clearing first keeps exactly one preview child in the parent, even when initialize runs
        // again.
        parentView.removeAllViews()
        parentView.addView(surfaceView)

        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                Timber.d("surfaceCreated: ${surfaceView.width} x ${surfaceView.height}")
                // Sets the Surface's buffer size to the preview size
                holder.setFixedSize(previewSize.width, previewSize.height)
                // The surface is handed out only once it exists. A later surfaceCreated, for
                // example after the surface is recreated, calls onReady again with the new
                // surface.
                onReady(holder.surface)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                Timber.d("surfaceChanged: $width x $height")
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                Timber.d("surfaceDestroyed")
            }
        })
    }
}
