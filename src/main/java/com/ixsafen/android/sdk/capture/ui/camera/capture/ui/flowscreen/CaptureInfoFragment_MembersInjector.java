/*
 * Sets the presenter field of a CaptureInfoFragment that already exists. injectMembers takes the
 * value from the held provider each time it runs, and the static setter serves callers that
 * already hold a presenter.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import com.ixsafen.dagger.MembersInjector;
import com.ixsafen.javax.inject.Provider;

public final class CaptureInfoFragment_MembersInjector implements MembersInjector<CaptureInfoFragment> {
    private final Provider<CaptureInfoPresenter> presenterProvider;

    public CaptureInfoFragment_MembersInjector(Provider<CaptureInfoPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<CaptureInfoFragment> create(Provider<CaptureInfoPresenter> provider) {
        return new CaptureInfoFragment_MembersInjector(provider);
    }

    public static void injectPresenter(CaptureInfoFragment captureInfoFragment, CaptureInfoPresenter captureInfoPresenter) {
        // Stores the value as given, with no null check.
        captureInfoFragment.presenter = captureInfoPresenter;
    }

    public final void injectMembers(CaptureInfoFragment captureInfoFragment) {
        // Each call replaces the presenter with whatever the provider returns then.
        injectPresenter(captureInfoFragment, this.presenterProvider.get());
    }
}
