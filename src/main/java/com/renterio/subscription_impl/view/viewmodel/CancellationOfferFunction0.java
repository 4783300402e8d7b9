/*
 * Function0 that runs one of the cancellation offer view model's loading-state reset helpers,
 * chosen by id.
 */
package com.renterio.subscription_impl.view.viewmodel;

import kotlin.jvm.functions.Function0;

public final class CancellationOfferFunction0 implements Function0 {
    public final int id;
    public final CancellationOfferViewModel viewModel;

    public CancellationOfferFunction0(CancellationOfferViewModel cancellationOfferViewModel, int id) {
        this.id = id;
        this.viewModel = cancellationOfferViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 resets after initiating cancellation; any other id, not just 1, resets after
        // accepting the offer.
        switch (this.id) {
            case 0:
                return CancellationOfferViewModel$initiateCancellation$2.resetLoadingState(this.viewModel);
            default:
                return CancellationOfferViewModel$onAcceptButtonClicked$2.resetLoadingState(this.viewModel);
        }
    }
}
