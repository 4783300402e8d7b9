/*
 * Zero-argument click callback that forwards a tap to LinkedAccountsViewModel, with the behaviour
 * picked by an int variant fixed at construction; it reads the view model's analyticsUseCase,
 * initialized flag and events directly, and always returns Unit.
 */
package com.renterio.home.ui.home.linked_accounts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.tracking.AnalyticsTracker;

public final class ManageAccountsClickHandler implements Function0 {
    public final int variant;
    public final LinkedAccountsViewModel viewModel;

    public ManageAccountsClickHandler(LinkedAccountsViewModel linkedAccountsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = linkedAccountsViewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 reloads the linked accounts; any other variant tracks the tap and opens the accounts screen.
        switch (this.variant) {
            case 0:
                // Passes false to loadLinkedAccounts; no analytics event is sent on this path.
                this.viewModel.loadLinkedAccounts(false);
                return Unit.INSTANCE;
            default:
                LinkedAccountsViewModel linkedAccountsViewModel = this.viewModel;
                // Tracks WidgetTap with the ACCOUNTS button as its payload before any action is
                // emitted.
                AnalyticsTracker.track$default(
                linkedAccountsViewModel.analyticsUseCase,
                LinkedAccountsWidgetEvents.WidgetTap.INSTANCE,
                yu.o_2.c(LinkedAccountsWidgetEvents.WidgetTap.Buttons.ACCOUNTS),
                null,
                4
                );
                // An initialized view model receives Dismiss; otherwise an OpenAccounts action
                // carrying MANAGE_ACCOUNTS is emitted.
                if (linkedAccountsViewModel.initialized) {
                    linkedAccountsViewModel.events.i(LinkedAccountsAction.Dismiss.INSTANCE);
                } else {
                    linkedAccountsViewModel.events.i(new LinkedAccountsAction.OpenAccounts("MANAGE_ACCOUNTS"));
                }
                return Unit.INSTANCE;
        }
    }
}
