/*
 * Provides the TextureView-backed preview. initialize creates a TextureView sized by center crop
 * and makes it the parent's only child. When the texture becomes available, it sets the buffer to
 * the preview size and hands a Surface wrapping it to the caller. getPreviewBitmap reads the
 * current frame through TextureView.getBitmap into a new ARGB_8888 bitmap.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import timber.log.Timber

internal class TextureViewImpl(
    private val parentView: FrameLayout,
    private val previewSize: Size
) : AutoFitPreviewViewImpl() {
    private lateinit var textureView: TextureView

    override fun getPreviewBitmap(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888)
        // getBitmap copies the current texture content into the supplied bitmap and returns that
        // same bitmap.
        val result = textureView.getBitmap(bitmap)
        return result
    }

    override fun initialize(onReady: (Surface) -> Unit) {
        textureView = TextureView(parentView.context)
        // The crop uses the parent's laid-out size, so the caller must post this call until layout
        // has finished.
        val newSize = performCenterCrop(previewSize, parentView.width, parentView.height)
        textureView.layoutParams =
            FrameLayout.LayoutParams(newSize.width, newSize.height, Gravity.CENTER)

        // Removing the existing views first means the texture view replaces any earlier preview
        // child.
        parentView.removeAllViews()
        parentView.addView(textureView)

        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                Timber.d("onSurfaceTextureAvailable: $width x $height")
                // The buffer matches previewSize, not the cropped view size, so frames keep the
                // preview resolution while the view scales them.
                surface.setDefaultBufferSize(previewSize.width, previewSize.height)
                // A new Surface wraps the texture each time it becomes available, and onReady
                // receives that wrapper.
                onReady(Surface(surface))
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                Timber.d("onSurfaceTextureSizeChanged: $width x $height")
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                Timber.d("onSurfaceTextureDestroyed")
                // Returning true lets the TextureView release the SurfaceTexture itself once it is
                // destroyed.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                Timber.d("onSurfaceTextureUpdated")
            }
        }
    }
}
