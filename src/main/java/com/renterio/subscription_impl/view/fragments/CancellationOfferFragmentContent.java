/*
 * Compose content for the cancellation offer fragment. When not skipped, it renders OfferScreen
 * with the view model's state and three callbacks: the first is built from the fragment itself and
 * the other two from its view model.
 */
package com.renterio.subscription_impl.view.fragments;

import com.renterio.subscription_impl.view.ui.CancellationOfferComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CancellationOfferFragmentContent implements Function2 {
    public final CancellationOfferFragment fragment;

    public CancellationOfferFragmentContent(CancellationOfferFragment cancellationOfferFragment) {
        this.fragment = cancellationOfferFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            CancellationOfferFragment fragment = this.fragment;
            // getViewModel is called once for the state and again for each view-model callback.
            CancellationOfferComposables.OfferScreen(fragment.getViewModel().state, new CancellationOfferFragment$onCreateView$1$1$1$1(fragment), new CancellationOfferFragment$onCreateView$1$1$1$2(fragment.getViewModel()), new CancellationOfferFragment$onCreateView$1$1$1$3(fragment.getViewModel()), null, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
