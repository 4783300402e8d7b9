/*
 * Receives a Throwable and reports it, along with the stored analytics instance and event, to
 * either the track-error or the send-error handler on IxsafenAnalyticsImpl, as chosen by caseId.
 */
package com.ixsafen.android.sdk.capture.internal.analytics.inhouse;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent;

import io.reactivex.rxjava3.functions.Consumer;

public final class AnalyticsErrorHandler implements Consumer {
    public final int caseId;
    public final IxsafenAnalyticsImpl analytics;
    public final AnalyticsEvent event;

    public AnalyticsErrorHandler(IxsafenAnalyticsImpl ixsafenAnalyticsImpl, AnalyticsEvent analyticsEvent, int caseId) {
        this.caseId = caseId;
        this.analytics = ixsafenAnalyticsImpl;
        this.event = analyticsEvent;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // Only caseId 0 goes to onTrackError. Any other value, for example 1, goes to onSendError.
        // Both branches cast the item, so this consumer must receive only Throwables.
        switch (this.caseId) {
            case 0:
                IxsafenAnalyticsImpl.onTrackError(this.analytics, this.event, (Throwable) obj);
                return;
            default:
                IxsafenAnalyticsImpl.onSendError(this.analytics, this.event, (Throwable) obj);
                return;
        }
    }
}
