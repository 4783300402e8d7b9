/*
 * Function1 that routes a result value, chosen by id, to the view model's success or error handler
 * for either initiating cancellation or claiming the offer.
 */
package com.renterio.subscription_impl.view.viewmodel;

import com.renterio.core.Failure;
import com.renterio.subscription.domain.models.Subscription;
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary;

import kotlin.jvm.functions.Function1;

public final class CancellationOfferFunction1 implements Function1 {
    public final int id;
    public final CancellationOfferViewModel viewModel;

    public CancellationOfferFunction1(CancellationOfferViewModel cancellationOfferViewModel, int id) {
        this.id = id;
        this.viewModel = cancellationOfferViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 and 1 handle the cancellation summary and its failure, and id 2 handles a claimed
        // Subscription. Id 3, or any other value, treats the argument as a claim Failure. The
        // argument must match the type expected for its id, or the cast throws.
        switch (this.id) {
            case 0:
                return CancellationOfferViewModel$initiateCancellation$2.handleCancellationSummary(this.viewModel, (SubscriptionCancellationSummary) obj);
            case 1:
                return CancellationOfferViewModel$initiateCancellation$2.handleCancellationError(this.viewModel, (Failure) obj);
            case 2:
                return CancellationOfferViewModel$onAcceptButtonClicked$2.handleClaimSuccess(this.viewModel, (Subscription) obj);
            default:
                return CancellationOfferViewModel$onAcceptButtonClicked$2.handleClaimError(this.viewModel, (Failure) obj);
        }
    }
}
