/*
 * Two-argument function object that either calls composer.D() or renders
 * TransferInSuccessScreen.SuccessContent with a handler built from the fragment's view model, read
 * through viewModel.getValue() on each call.
 */
package com.renterio.sipp.ui.transferin.success;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransferInSuccessBodyLambda implements Function2 {
    public final TransferInSuccessFragment fragment;

    public TransferInSuccessBodyLambda(TransferInSuccessFragment transferInSuccessFragment) {
        this.fragment = transferInSuccessFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Content is skipped only when the flags masked with 11 equal exactly 2 and composer.i()
        // is true; for example 6 & 11 = 2 passes, while 3 & 11 = 3 does not.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            TransferInSuccessScreen.SuccessContent(new TransferInSuccessFragment$onCreateView$1$1$1$1$1(
                (TransferInSuccessViewModel) this.fragment.viewModel.getValue()), composer, 0);
        }
        return Unit.a;
    }
}
