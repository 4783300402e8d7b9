/*
 * Builds CameraWrapperImpl from an Android Context and the motion video settings. get() reads both
 * providers and hands the values to newInstance, which calls the constructor, so each get() yields
 * a new wrapper.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.camerawrapper;

import android.content.Context;

import com.ixsafen.api.client.data.SdkConfiguration;
import com.ixsafen.javax.inject.Provider;

/**
 * Holds no state apart from the two providers, and neither create() nor the constructor reads
 * them.
 */
public final class CameraWrapperImpl_Factory implements Provider<CameraWrapperImpl> {
    private final Provider<Context> contextProvider;
    /**
     * Read on each get() along with the context, so every new wrapper receives the settings
     * current at that call.
     */
    private final Provider<SdkConfiguration.MotionCapture.MotionVideoSettings> motionVideoSettingsProvider;

    @Override // com.ixsafen.javax.inject.Provider
    public CameraWrapperImpl get() {
        return newInstance(this.contextProvider.get(), this.motionVideoSettingsProvider.get());
    }

    public CameraWrapperImpl_Factory(Provider<Context> contextProvider, Provider<SdkConfiguration.MotionCapture.MotionVideoSettings> motionVideoSettingsProvider) {
        this.contextProvider = contextProvider;
        this.motionVideoSettingsProvider = motionVideoSettingsProvider;
    }

    public static CameraWrapperImpl_Factory create(Provider<Context> contextProvider, Provider<SdkConfiguration.MotionCapture.MotionVideoSettings> motionVideoSettingsProvider) {
        return new CameraWrapperImpl_Factory(contextProvider, motionVideoSettingsProvider);
    }

    public static CameraWrapperImpl newInstance(Context context, SdkConfiguration.MotionCapture.MotionVideoSettings motionVideoSettings) {
        return new CameraWrapperImpl(context, motionVideoSettings);
    }
}
