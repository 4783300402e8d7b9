/*
 * Injects a ScreenTracker into NfcSelectFragment. injectMembers pulls one tracker from the
 * provider per call, and injectScreenTracker writes it straight into the fragment's field, so that
 * field must be reachable from this package.
 */
package com.ixsafen.android.sdk.capture.ui.nfc;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker;
import com.ixsafen.dagger.MembersInjector;
import com.ixsafen.javax.inject.Provider;

public final class NfcSelectFragment_MembersInjector implements MembersInjector<NfcSelectFragment> {
    private final Provider<ScreenTracker> screenTrackerProvider;

    public NfcSelectFragment_MembersInjector(Provider<ScreenTracker> provider) {
        this.screenTrackerProvider = provider;
    }

    public static MembersInjector<NfcSelectFragment> create(Provider<ScreenTracker> provider) {
        return new NfcSelectFragment_MembersInjector(provider);
    }

    public void injectMembers(NfcSelectFragment instance) {
        // Calling injectMembers again replaces the tracker with whatever the provider returns at
        // that time.
        injectScreenTracker(instance, this.screenTrackerProvider.get());
    }

    public static void injectScreenTracker(NfcSelectFragment instance, ScreenTracker screenTracker) {
        instance.screenTracker = screenTracker;
    }
}
