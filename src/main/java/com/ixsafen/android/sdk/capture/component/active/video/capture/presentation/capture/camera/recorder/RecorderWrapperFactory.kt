/*
 * Picks the recorder wrapper at runtime. It returns a MarshmallowRecorderWrapper when the
 * persistent-surface check passes and a LollipopRecorderWrapper otherwise, both built from the
 * same injected context, size provider and rotation helper.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.recorder

import android.annotation.SuppressLint
import android.content.Context
import com.ixsafen.android.sdk.capture.common.di.qualifier.ApplicationContext
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.recorder.persistentsurface.IsPersistentSurfaceSupportedUseCase
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.util.CameraRotationUtil
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.util.SurfaceSizeProvider

internal class RecorderWrapperFactory(
    @ApplicationContext private val context: Context,
    private val isPersistentSurfaceSupportedUseCase: IsPersistentSurfaceSupportedUseCase,
    private val surfaceSizeProvider: SurfaceSizeProvider,
    private val cameraRotationUtil: CameraRotationUtil,
) {
    /**
     * Lint cannot see that the newer-API wrapper is reached only through the persistent-surface
     * check, so the API-level warning is suppressed. Each call returns a new wrapper.
     */
    @SuppressLint("NewApi")
    fun create(): RecorderWrapper {
        return when {
            isPersistentSurfaceSupportedUseCase() -> {
                MarshmallowRecorderWrapper(context, surfaceSizeProvider, cameraRotationUtil)
            }

            else -> {
                LollipopRecorderWrapper(context, surfaceSizeProvider, cameraRotationUtil)
            }
        }
    }
}
