/*
 * Outer layer of the max-withdrawals screen. It calls L3_2.a with default arguments and passes, as
 * the wrapped lambda, a MaxWithdrawalsContent that receives this object's fragment and state
 * unchanged. The same fields therefore reach the screen through two levels of lambdas.
 */
package com.renterio.cash_isa_impl.ui.maxwithdrawals;

import B0.j_2;
import B0.m1_2;

import J0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class MaxWithdrawalsScaffold implements Function2 {
    public final MaxWithdrawalsFragment fragment;
    public final m1_2<MaxWithdrawalsState> state;

    public MaxWithdrawalsScaffold(MaxWithdrawalsFragment maxWithdrawalsFragment, m1_2<MaxWithdrawalsState> mutableState) {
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
            // A fresh MaxWithdrawalsContent is built on each run that is not skipped. The integer
            // passed to b_2.b is a constant for this call site, and the trailing ints are passed
            // on as given.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, b_2.b(composer, -1028808553, new MaxWithdrawalsContent(this.fragment, this.state)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
