/*
 * Draws the explainer screen from three things: the current value in $stateHolder, an event sink
 * over the fragment's BriteRenExplainerViewModel, and an ExplainerFragmentAction for the fragment.
 * The state value is read again each time the else branch of invoke runs, so a later invoke sees
 * whatever $stateHolder holds at that time.
 */
package com.renterio.funds.onboarding.ui.explainer;

import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BriteRenExplainerBody implements Function2 {
    public final BriteRenExplainerFragment $fragment;
    public final m1_2<BriteRenExplainerState> $stateHolder;

    public BriteRenExplainerBody(BriteRenExplainerFragment briteRenExplainerFragment, m1_2<BriteRenExplainerState> stateHolder) {
        this.$fragment = briteRenExplainerFragment;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            BriteRenExplainerScreenKt.BriteRenExplainerScreen(this.$stateHolder.getValue(), new BriteRenExplainerFragment$onCreateView$1$1$1$1$1((BriteRenExplainerViewModel) this.$fragment.viewModel.getValue()), new ExplainerFragmentAction(this.$fragment, 3), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
