/*
 * Builds a new MediaRecorder on each initialize, configured by the shared base class, and exposes
 * that recorder's own input surface.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.recorder

import android.content.Context
import android.media.MediaRecorder
import android.view.Surface
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.util.CameraRotationUtil
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.util.SurfaceSizeProvider

internal class LollipopRecorderWrapper(
    context: Context,
    surfaceSizeProvider: SurfaceSizeProvider,
    cameraRotationUtil: CameraRotationUtil,
) : RecorderWrapperCommon(context, surfaceSizeProvider, cameraRotationUtil) {
    override fun initialize(audioEnabled: Boolean) {
        val mediaRecorder = MediaRecorder()
        configureMediaRecorder(mediaRecorder, audioEnabled)
        this.mediaRecorder = mediaRecorder
    }

    /**
     * The surface comes from the recorder set by the latest initialize, so every new recorder
     * brings a new surface.
     */
    override fun getMediaRecorderSurface(): Surface = mediaRecorder.surface
}
