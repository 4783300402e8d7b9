/*
 * Top-level composable lambda for MmfAccountCreatedSuccessFragment. It calls L3_2.a with default
 * arguments and content built by J0.b_2.b around an MmfSuccessDetailsContent for the same
 * fragment.
 */
package com.renterio.money_market_fund_impl.ui.success;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class MmfSuccessScreenContent implements Function2 {
    public final MmfAccountCreatedSuccessFragment fragment;

    public MmfSuccessScreenContent(MmfAccountCreatedSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((B0.j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(B0.j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.i()) {
            // A new MmfSuccessDetailsContent is created on each run, and it reads the fragment's
            // view model whenever it draws.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 317561328, new MmfSuccessDetailsContent(this.fragment)), composer, 1572864, 63);
        } else {
            composer.D();
        }
    }
}
