/*
 * Renders the max-withdrawals screen. Each run reads the current value from the shared state
 * holder and passes it to MaxWithdrawalsScreen, together with two callbacks bound to the fragment.
 * MaxWithdrawalsScaffold creates this object with the same fragment and state it holds.
 */
package com.renterio.cash_isa_impl.ui.maxwithdrawals;

import B0.j_2;
import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaxWithdrawalsContent implements Function2 {
    public final MaxWithdrawalsFragment fragment;
    /**
     * The value is read with getValue() on every run that is not skipped, so the screen gets
     * whatever the holder contains at that moment.
     */
    public final m1_2<MaxWithdrawalsState> state;

    public MaxWithdrawalsContent(MaxWithdrawalsFragment maxWithdrawalsFragment, m1_2<MaxWithdrawalsState> mutableState) {
        this.fragment = maxWithdrawalsFragment;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip this group when its inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Both callbacks are new objects on each run. The dispatcher receives the fixed index
            // 2.
            MaxWithdrawalsScreenKt.MaxWithdrawalsScreen(this.state.getValue(), new MaxWithdrawalsDispatcher(this.fragment, 2), new MaxWithdrawalsFragment$onCreateView$1$1$1$1$2(this.fragment), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
