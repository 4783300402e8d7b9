/*
 * Outer layer of the explainer screen. It is built the same way as the completed screen's
 * scaffold, but passes its own key to J0.b_2.b.
 */
package com.renterio.funds.onboarding.ui.explainer;

import B0.m1_2;
import q0.L3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Places BriteRenExplainerBody inside L3_2.a, passing the same fragment and state holder through
 * unchanged.
 */
public final class BriteRenExplainerScaffold implements Function2 {
    public final BriteRenExplainerFragment $fragment;
    /**
     * Only forwarded: this class never reads the value, so only BriteRenExplainerBody sees state
     * changes.
     */
    public final m1_2<BriteRenExplainerState> $stateHolder;

    public BriteRenExplainerScaffold(BriteRenExplainerFragment briteRenExplainerFragment, m1_2<BriteRenExplainerState> stateHolder) {
        this.$fragment = briteRenExplainerFragment;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // A flag of 2 masked with 11 stays 2, so when composer.i() is true nothing below runs and
        // no new body is built.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -772687564, new BriteRenExplainerBody(this.$fragment, this.$stateHolder)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
