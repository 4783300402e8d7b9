/*
 * Compose content for the subscription upsell fragment. When not skipped, it renders UpsellScreen
 * from the view model's state with four callbacks, each wrapping the view model.
 */
package com.renterio.subscription_impl.view.fragments;

import app.ui.composables3.UpsellScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionUpsellFragmentContent implements Function2 {
    public final SubscriptionUpsellFragment fragment;

    public SubscriptionUpsellFragmentContent(SubscriptionUpsellFragment subscriptionUpsellFragment) {
        this.fragment = subscriptionUpsellFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Each of the four callbacks is built from its own getViewModel call made during this
            // render.
            UpsellScreenKt.UpsellScreen(this.fragment.getViewModel().state, new SubscriptionUpsellFragment$onCreateView$1$1$1$1(this.fragment.getViewModel()), new SubscriptionUpsellFragment$onCreateView$1$1$1$2(this.fragment.getViewModel()), new SubscriptionUpsellFragment$onCreateView$1$1$1$3(this.fragment.getViewModel()), new SubscriptionUpsellFragment$onCreateView$1$1$1$4(this.fragment.getViewModel()), null, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
