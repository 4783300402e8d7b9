/*
 * Builds FaceDetectorAvcImpl from a SchedulersProvider. create() or the constructor stores the
 * provider, and each get() reads it and calls newInstance, which constructs a new detector.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.javax.inject.Provider;

public final class FaceDetectorAvcImpl_Factory implements Provider<FaceDetectorAvcImpl> {
    private final Provider<SchedulersProvider> schedulersProvider;

    @Override // com.ixsafen.javax.inject.Provider
    public FaceDetectorAvcImpl get() {
        return newInstance(this.schedulersProvider.get());
    }

    public FaceDetectorAvcImpl_Factory(Provider<SchedulersProvider> provider) {
        this.schedulersProvider = provider;
    }

    public static FaceDetectorAvcImpl_Factory create(Provider<SchedulersProvider> provider) {
        return new FaceDetectorAvcImpl_Factory(provider);
    }

    /**
     * Usable directly when a SchedulersProvider is already at hand, bypassing the provider.
     */
    public static FaceDetectorAvcImpl newInstance(SchedulersProvider schedulersProvider) {
        return new FaceDetectorAvcImpl(schedulersProvider);
    }
}
