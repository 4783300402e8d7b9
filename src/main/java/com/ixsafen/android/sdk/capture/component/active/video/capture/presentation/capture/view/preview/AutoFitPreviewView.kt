/*
 * Hosts the camera preview in a FrameLayout and exposes the Surface the preview draws into. It
 * picks a TextureView child on API 24 and below or on API 34 and above, and a SurfaceView child in
 * between. initialize must be called before onStart because it stores the preview size. initialize
 * builds the SurfaceView variant and onStart builds the TextureView variant, each only on the API
 * levels that select it. Both steps are deferred with post, so the parent's laid-out width and
 * height are known when the child is cropped.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.util.Size
import android.view.Surface
import android.widget.FrameLayout

internal class AutoFitPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var previewSize: Size
    private lateinit var implementation: AutoFitPreviewViewImpl
    /**
     * Assigned only after the chosen implementation reports its surface ready, so it must not be
     * read before onReady runs.
     */
    lateinit var surface: Surface

    fun initialize(previewSize: Size, onReady: () -> Unit) {
        this.previewSize = previewSize
        this.post {
            if (!shouldUseTextureView()) {
                implementation = SurfaceViewImpl(this, previewSize).apply {
                    initialize {
                        surface = it
                        onReady()
                    }
                }
            }
        }
    }

    fun onStart(onReady: () -> Unit) {
        this.post {
            if (shouldUseTextureView()) {
                implementation = TextureViewImpl(this, previewSize).apply {
                    initialize {
                        surface = it
                        onReady()
                    }
                }
            }
        }
    }

    /**
     * Throws if it is called before either posted block has created the implementation.
     */
    fun getPreviewBitmap(requiredSize: Size): Bitmap {
        return implementation.getPreviewBitmap(requiredSize.width, requiredSize.height)
    }

    private fun shouldUseTextureView(): Boolean =
        Build.VERSION.SDK_INT <= Build.VERSION_CODES.N || Build.VERSION.SDK_INT >= BUILD_VERSION_CODE_UPSIDE_DOWN_CAKE

    companion object {
        private const val BUILD_VERSION_CODE_UPSIDE_DOWN_CAKE = 34
    }
}
