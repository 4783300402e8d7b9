/*
 * Supplies CaptureFragmentPresenter instances to the dependency graph. get takes a native
 * detector, an auto-capture helper and a schedulers provider from three providers and passes them
 * to the constructor. newInstance builds a presenter from values a caller already holds, and
 * create wraps providers in a new factory.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.native_detector.NativeDetector;
import com.ixsafen.android.sdk.capture.ui.camera.util.DocumentAutoCaptureHelper;
import com.ixsafen.javax.inject.Provider;

public final class CaptureFragmentPresenter_Factory implements Provider {
    /**
     * Field order is not constructor order. Each field is set from the parameter of the same type.
     */
    private final Provider<DocumentAutoCaptureHelper> autocaptureHelperProvider;
    private final Provider<NativeDetector> nativeDetectorProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * The parameter order is native detector, auto-capture helper, then schedulers. create and
     * newInstance follow this order too.
     */
    public CaptureFragmentPresenter_Factory(Provider<NativeDetector> provider, Provider<DocumentAutoCaptureHelper> provider2, Provider<SchedulersProvider> provider3) {
        this.nativeDetectorProvider = provider;
        this.autocaptureHelperProvider = provider2;
        this.schedulersProvider = provider3;
    }

    public static CaptureFragmentPresenter_Factory create(Provider<NativeDetector> provider, Provider<DocumentAutoCaptureHelper> provider2, Provider<SchedulersProvider> provider3) {
        return new CaptureFragmentPresenter_Factory(provider, provider2, provider3);
    }

    public static CaptureFragmentPresenter newInstance(NativeDetector nativeDetector, DocumentAutoCaptureHelper documentAutoCaptureHelper, SchedulersProvider schedulersProvider) {
        return new CaptureFragmentPresenter(nativeDetector, documentAutoCaptureHelper, schedulersProvider);
    }

    @Override
    public final CaptureFragmentPresenter get() {
        // No instance is cached, so two get calls return two presenters. The providers are queried
        // in constructor-parameter order.
        return newInstance(this.nativeDetectorProvider.get(), this.autocaptureHelperProvider.get(), this.schedulersProvider.get());
    }
}
