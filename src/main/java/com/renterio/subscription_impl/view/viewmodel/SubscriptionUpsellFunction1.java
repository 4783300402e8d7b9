/*
 * Function1 that passes a result value to one of the upsell view model's handlers, chosen by id:
 * loading the upsell or starting a subscription, each with success and error cases.
 */
package com.renterio.subscription_impl.view.viewmodel;

import com.renterio.core.Failure;
import com.renterio.subscription.domain.models.Subscription;
import com.renterio.subscription.domain.models.upsell.SubscriptionUpsell;

import kotlin.jvm.functions.Function1;

public final class SubscriptionUpsellFunction1 implements Function1 {
    public final int id;
    public final SubscriptionUpsellViewModel viewModel;

    public SubscriptionUpsellFunction1(SubscriptionUpsellViewModel subscriptionUpsellViewModel, int id) {
        this.id = id;
        this.viewModel = subscriptionUpsellViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 expects a SubscriptionUpsell, id 1 a Failure and id 2 a Subscription. Id 3, or any
        // other value, treats the argument as a Failure from starting the subscription, and a
        // mismatched type throws on the cast.
        switch (this.id) {
            case 0:
                return SubscriptionUpsellViewModel$initialize$1.handleUpsellLoaded(this.viewModel, (SubscriptionUpsell) obj);
            case 1:
                return SubscriptionUpsellViewModel$initialize$1.handleUpsellError(this.viewModel, (Failure) obj);
            case 2:
                return SubscriptionUpsellViewModel$startSubscription$1.handleSubscriptionSuccess(this.viewModel, (Subscription) obj);
            default:
                return SubscriptionUpsellViewModel$startSubscription$1.handleSubscriptionError(this.viewModel, (Failure) obj);
        }
    }
}
