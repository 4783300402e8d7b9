/*
 * Top-level composable lambda for the explainer screen. On each invocation that does not skip, it
 * wraps a new MmfExplainerBodyLambda for the held fragment with J0.b_2.b under a fixed key and
 * passes it to L3_2.a, with null or zero for the remaining arguments.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class MmfExplainerScaffoldLambda implements Function2 {
    public final MmfExplainerFragment fragment;

    public MmfExplainerScaffoldLambda(MmfExplainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b(composer, -279660765, new MmfExplainerBodyLambda(this.fragment)), composer, 1572864, 63);
        }

        return Unit.a;
    }
}
