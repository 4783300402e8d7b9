/*
 * Compose content that renders the cancellation offer's accept and decline actions from the
 * current CancellationOfferView state, pairing each button's callback with its text.
 */
package com.renterio.subscription_impl.view.ui;

import B0.m1_2;

import com.renterio.subscription_impl.view.models.CancellationOfferView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancellationOfferBody implements Function2 {
    public final Function0<Unit> onAccept;
    public final Function0<Unit> onDecline;
    public final m1_2<CancellationOfferView.State> state;

    public CancellationOfferBody(Function0<Unit> function0, Function0<Unit> function02, m1_2<CancellationOfferView.State> state) {
        this.onAccept = function0;
        this.onDecline = function02;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Each button receives the negation of its own loading flag, so an accept loading flag
            // of true passes false for accept only, and decline is unaffected. The state value is
            // read afresh for each of the four fields.
            CancellationOfferComposables.OfferActions(this.onAccept, this.state.getValue().getAcceptButtonText(), !this.state.getValue().getAcceptButtonLoading(), this.onDecline, this.state.getValue().getDeclineButtonText(), !this.state.getValue().getDeclineButtonLoading(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
