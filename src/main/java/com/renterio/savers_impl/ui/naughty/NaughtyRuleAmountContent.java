/*
 * Fills the body of the amount screen. On each pass it reads the MoodState holder twice, once for
 * moods and once for merchant. It hands both to NaughtyRuleScreen with two actions bound to the
 * fragment's view model.
 */
package com.renterio.savers_impl.ui.naughty;

import B0.j_2;
import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NaughtyRuleAmountContent implements Function2 {
    public final NaughtyRuleAmountFragment fragment;
    /**
     * Holder read through getValue(), so the screen gets whatever MoodState it holds during that
     * pass.
     */
    public final m1_2<MoodState> state;

    public NaughtyRuleAmountContent(NaughtyRuleAmountFragment naughtyRuleAmountFragment, m1_2<MoodState> mutableState) {
        this.fragment = naughtyRuleAmountFragment;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            NaughtyRuleAmountFragment naughtyRuleAmountFragment = this.fragment;
            // Both action objects are rebuilt on every pass, and each construction calls
            // getViewModel(), so the fragment must be able to return its view model whenever this
            // runs.
            NaughtyRuleAmountFragment$onCreateView$1$1$1$1$1 primaryAction = new NaughtyRuleAmountFragment$onCreateView$1$1$1$1$1(naughtyRuleAmountFragment.getViewModel());
            NaughtyRuleAmountFragment$onCreateView$1$1$1$1$2 secondaryAction = new NaughtyRuleAmountFragment$onCreateView$1$1$1$1$2(naughtyRuleAmountFragment.getViewModel());
            m1_2<MoodState> mutableState = this.state;
            NaughtyRuleKt.NaughtyRuleScreen(mutableState.getValue().moods, mutableState.getValue().merchant, primaryAction, secondaryAction, null, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
