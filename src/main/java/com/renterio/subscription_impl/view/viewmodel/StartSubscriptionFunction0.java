/*
 * Function0 holding a plain ViewModel and choosing by id which view model's subscription-start
 * reset helper runs.
 */
package com.renterio.subscription_impl.view.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

public final class StartSubscriptionFunction0 implements Function0 {
    public final int id;
    public final ViewModel viewModel;

    public StartSubscriptionFunction0(ViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 casts to SubscriptionUpsellViewModel and any other id to
        // SubscriptionsOptionsViewModel, so the id must match the stored instance or the cast
        // fails.
        switch (this.id) {
            case 0:
                return SubscriptionUpsellViewModel$startSubscription$1.resetLoadingState((SubscriptionUpsellViewModel) this.viewModel);
            default:
                return SubscriptionsOptionsViewModel$startSubscription$1.clearSubscribingState((SubscriptionsOptionsViewModel) this.viewModel);
        }
    }
}
