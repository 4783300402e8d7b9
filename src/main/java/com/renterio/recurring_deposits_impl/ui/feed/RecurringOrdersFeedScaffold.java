/*
 * Wraps a RecurringOrdersFeedContent for the same fragment and ComposeView in J0.b_2.b under key
 * 1925689709. That wrapped lambda is the seventh argument of L3_2.a, which also gets the fixed
 * flags 1572864 and 63.
 */
package com.renterio.recurring_deposits_impl.ui.feed;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class RecurringOrdersFeedScaffold implements Function2 {

    public final RecurringOrdersFeedFragment fragment;

    public final ComposeView composeView;

    public RecurringOrdersFeedScaffold(RecurringOrdersFeedFragment recurringOrdersFeedFragment, ComposeView composeView) {
        this.fragment = recurringOrdersFeedFragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        // Masking with 11 keeps bits 0, 1 and 3: changedArg 6 gives 2 and may skip, while 3 gives
        // 3 and draws.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 1925689709, new RecurringOrdersFeedContent(this.fragment, this.composeView)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
