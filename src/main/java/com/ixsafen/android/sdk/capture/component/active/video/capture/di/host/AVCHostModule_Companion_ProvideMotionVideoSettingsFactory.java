/*
 * Turns a remote config provider into a motion video settings provider. get() reads the current
 * IxsafenRemoteConfig from the stored provider and passes it to provideMotionVideoSettings. That
 * method asks AVCHostModule.Companion for the settings and runs them through NullCheckHelper
 * before returning them.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di.host;

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.api.client.data.SdkConfiguration;
import com.ixsafen.javax.inject.Provider;

import internal.NullCheckHelper;

/**
 * Supplies the motion video settings taken from IxsafenRemoteConfig; CameraWrapperImpl_Factory
 * receives this settings type through its provider.
 */
public final class AVCHostModule_Companion_ProvideMotionVideoSettingsFactory implements Provider<SdkConfiguration.MotionCapture.MotionVideoSettings> {
    /**
     * Read afresh on every get(), so the settings come from whatever config instance the provider
     * returns at that moment rather than one captured at construction.
     */
    private final Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider;

    @Override // com.ixsafen.javax.inject.Provider
    public SdkConfiguration.MotionCapture.MotionVideoSettings get() {
        return provideMotionVideoSettings(this.ixsafenRemoteConfigProvider.get());
    }

    public AVCHostModule_Companion_ProvideMotionVideoSettingsFactory(Provider<IxsafenRemoteConfig> provider) {
        this.ixsafenRemoteConfigProvider = provider;
    }

    /**
     * Equivalent to the constructor: it only stores the provider and reads no config yet.
     */
    public static AVCHostModule_Companion_ProvideMotionVideoSettingsFactory create(Provider<IxsafenRemoteConfig> provider) {
        return new AVCHostModule_Companion_ProvideMotionVideoSettingsFactory(provider);
    }

    public static SdkConfiguration.MotionCapture.MotionVideoSettings provideMotionVideoSettings(IxsafenRemoteConfig ixsafenRemoteConfig) {
        SdkConfiguration.MotionCapture.MotionVideoSettings settings = AVCHostModule.Companion.provideMotionVideoSettings(ixsafenRemoteConfig);
        NullCheckHelper.checkNotNull(settings);
        return settings;
    }
}
