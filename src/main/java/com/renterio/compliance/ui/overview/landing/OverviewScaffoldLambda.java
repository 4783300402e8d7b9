/*
 * Top-level composable body for the overview fragment: when not skipped, it hands L3_2.a a freshly
 * built OverviewStateLambda, wrapped by J0.b_2.b under a fixed key, so state rendering happens one
 * level down.
 */
package com.renterio.compliance.ui.overview.landing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

/**
 * Wraps the overview screen content in a surface.
 */
public final class OverviewScaffoldLambda implements Function2 {
    /**
     * Kept only to build OverviewStateLambda on each non-skipped call.
     */
    public final OverviewFragment fragment;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b(composer, -539179490, new OverviewStateLambda(fragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }

    public OverviewScaffoldLambda(OverviewFragment fragment) {
        this.fragment = fragment;
    }
}
