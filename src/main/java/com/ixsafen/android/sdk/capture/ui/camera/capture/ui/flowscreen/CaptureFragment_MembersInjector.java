/*
 * Sets the presenter field of a CaptureFragment that already exists. injectMembers takes the value
 * from the held provider each time it runs, and the static setter serves callers that already hold
 * a presenter.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import com.ixsafen.dagger.MembersInjector;
import com.ixsafen.javax.inject.Provider;

public final class CaptureFragment_MembersInjector implements MembersInjector<CaptureFragment> {
    private final Provider<CaptureFragmentPresenter> presenterProvider;

    public CaptureFragment_MembersInjector(Provider<CaptureFragmentPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<CaptureFragment> create(Provider<CaptureFragmentPresenter> provider) {
        return new CaptureFragment_MembersInjector(provider);
    }

    public static void injectPresenter(CaptureFragment captureFragment, CaptureFragmentPresenter captureFragmentPresenter) {
        // Stores the value as given, with no null check.
        captureFragment.presenter = captureFragmentPresenter;
    }

    public final void injectMembers(CaptureFragment captureFragment) {
        // Calling this again replaces the fragment's presenter with whatever the provider returns
        // at that time.
        injectPresenter(captureFragment, this.presenterProvider.get());
    }
}
