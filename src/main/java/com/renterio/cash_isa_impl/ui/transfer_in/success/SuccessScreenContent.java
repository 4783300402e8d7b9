/*
 * Compose callback, built by SuccessScaffoldContent, that wraps the fragment's view model in a
 * BriteRenTransferInSuccessFragment$onCreateView$1$1$1$1$1 and passes it to
 * TransferInSuccessKt.SuccessScreen.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.success;

import B0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuccessScreenContent implements Function2 {
    public final BriteRenTransferInSuccessFragment fragment;

    public SuccessScreenContent(BriteRenTransferInSuccessFragment briteRenTransferInSuccessFragment) {
        this.fragment = briteRenTransferInSuccessFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the same test as the scaffold uses: a masked value of 2 together with a true
        // composer.i() runs only composer.D().
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            final BriteRenTransferInSuccessFragment briteRenTransferInSuccessFragment = this.fragment;
            // viewModelLazy.getValue() is read on every call that is not skipped and cast to
            // BriteRenTransferInSuccessViewModel; any other type throws ClassCastException.
            TransferInSuccessKt.SuccessScreen(new BriteRenTransferInSuccessFragment$onCreateView$1$1$1$1$1((BriteRenTransferInSuccessViewModel) briteRenTransferInSuccessFragment.viewModelLazy.getValue()), composer, 0, 0);
        }
        return Unit.a;
    }
}
