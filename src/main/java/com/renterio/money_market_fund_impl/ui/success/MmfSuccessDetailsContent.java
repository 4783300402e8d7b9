/*
 * Composable lambda that draws SuccessScreen from the current state of the fragment's
 * MmfAccountCreatedSuccessViewModel. MmfSuccessScreenContent creates it and nests it as the
 * content of its L3_2.a call.
 */
package com.renterio.money_market_fund_impl.ui.success;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MmfSuccessDetailsContent implements Function2 {
    public final MmfAccountCreatedSuccessFragment fragment;

    public MmfSuccessDetailsContent(MmfAccountCreatedSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((B0.j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(B0.j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.i()) {
            // The view model is taken from viewModelLazy on every run. Its state goes through
            // lw.h_2.c and then Q2.b_2.a with the composer, and the resulting value is cast to
            // SuccessViewData, so that state must hold SuccessViewData.
            SuccessScreenKt.SuccessScreen((SuccessViewData) Q2.b_2.a(lw.h_2.c(((MmfAccountCreatedSuccessViewModel) this.fragment.viewModelLazy.getValue()).state), composer).getValue(), composer, 0);
        } else {
            composer.D();
        }
    }
}
