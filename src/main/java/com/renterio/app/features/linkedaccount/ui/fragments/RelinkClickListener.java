/*
 * Handles the re-authenticate tap on the linked account card. It records two analytics events
 * through the fragment's view model, then asks that same model to start re-authentication.
 */
package com.renterio.app.features.linkedaccount.ui.fragments;

import analytics.tracking.AnalyticsTracker;

import com.renterio.analytics.events.LinkedAccountScreenEvents;
import com.renterio.app.features.linkedaccount.ui.analytics.ReAuthenticationEvents;
import com.renterio.app.features.linkedaccount.ui.component.PlumLinkedAccountCardView;
import com.renterio.app.features.linkedaccount.ui.viewmodel.LinkedAccountViewModel;

// Tracks the relink tap and asks the view model to re-authenticate the linked account.
public final class RelinkClickListener
        implements PlumLinkedAccountCardView.OnReAuthenticateClickListener {

    public final LinkedAccountFragment fragment;

    public RelinkClickListener(LinkedAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        // Fetched once, so the CTA event, the tracker call and the request all go to one view
        // model instance.
        LinkedAccountViewModel viewModel = fragment.getViewModel();
        viewModel.trackCtaEvent(LinkedAccountScreenEvents.CTA_RELINK);
        // Sent through the tracker held by the view model, after the CTA event and before the
        // request.
        AnalyticsTracker.track(
                viewModel.analyticsTracker,
                ReAuthenticationEvents.RE_AUTHENTICATION_CONFIRM_LINKED_BANK_ACCOUNT,
                null,
                2);
        // Runs last, so both events are already recorded when the request is made.
        viewModel.requestReAuthentication();
    }
}
