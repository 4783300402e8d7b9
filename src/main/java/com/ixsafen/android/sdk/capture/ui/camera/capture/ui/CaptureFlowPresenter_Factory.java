/*
 * Supplies CaptureFlowPresenter instances to the dependency graph. get takes one value from each
 * of three providers and passes them to the constructor. The static newInstance builds a presenter
 * from values a caller already holds, and create wraps providers in a new factory.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessInteractor;
import com.ixsafen.android.sdk.capture.utils.ImageUtils;
import com.ixsafen.javax.inject.Provider;

public final class CaptureFlowPresenter_Factory implements Provider {
    /**
     * Fields are declared alphabetically, while the constructor takes them in a different order.
     * Match by type, not position, when editing.
     */
    private final Provider<ImageUtils> imageUtilsProvider;
    private final Provider<LivenessInteractor> livenessInteractorProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * The parameter order is liveness interactor, image utils, then schedulers. create and
     * newInstance use this same order.
     */
    public CaptureFlowPresenter_Factory(Provider<LivenessInteractor> provider, Provider<ImageUtils> provider2, Provider<SchedulersProvider> provider3) {
        this.livenessInteractorProvider = provider;
        this.imageUtilsProvider = provider2;
        this.schedulersProvider = provider3;
    }

    public static CaptureFlowPresenter_Factory create(Provider<LivenessInteractor> provider, Provider<ImageUtils> provider2, Provider<SchedulersProvider> provider3) {
        return new CaptureFlowPresenter_Factory(provider, provider2, provider3);
    }

    public static CaptureFlowPresenter newInstance(LivenessInteractor livenessInteractor, ImageUtils imageUtils, SchedulersProvider schedulersProvider) {
        return new CaptureFlowPresenter(livenessInteractor, imageUtils, schedulersProvider);
    }

    @Override
    public final CaptureFlowPresenter get() {
        // The factory keeps no instance, so each call builds a new presenter. The providers are
        // queried in constructor-parameter order.
        return newInstance(this.livenessInteractorProvider.get(), this.imageUtilsProvider.get(), this.schedulersProvider.get());
    }
}
