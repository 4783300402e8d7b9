/*
 * Draws the transfer success content from the fragment view model's state, which is read through
 * the composer on each pass. The content also gets a new callback object that wraps that view
 * model.
 */
package com.renterio.transfer_impl.ui.success;

import com.renterio.transfer_impl.ui.success.models.SuccessView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuccessStateContent implements Function2<B0.j_2, Integer, Unit> {
    public final TransferSuccessFragment $fragment;

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 composer2 = composer;
        if ((num.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            TransferSuccessFragment transferSuccessFragment = this.$fragment;
            // The state value is cast to SuccessView.State, so any other type held there throws
            // ClassCastException.
            TransferSuccessScreenKt.TransferSuccessContent((SuccessView.State) Q2.b_2.a(transferSuccessFragment.getViewModel().state, composer2).getValue(), null, new TransferSuccessFragment$onCreateView$4$1$1$1$1(transferSuccessFragment.getViewModel()), composer2, 8);
        }
        return Unit.INSTANCE;
    }

    public SuccessStateContent(TransferSuccessFragment transferSuccessFragment) {
        this.$fragment = transferSuccessFragment;
    }
}
