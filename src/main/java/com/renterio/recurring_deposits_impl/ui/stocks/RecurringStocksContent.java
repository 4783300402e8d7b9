/*
 * Draws the stocks screen for a RecurringStocksFragment. It reads the StocksViewModel's state
 * through Q2.b_2.a and casts the current value to StocksState. It passes that value to
 * StocksScreen, together with a new callback bound to the same view model.
 */
package com.renterio.recurring_deposits_impl.ui.stocks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecurringStocksContent implements Function2 {

    public final RecurringStocksFragment fragment;

    public RecurringStocksContent(RecurringStocksFragment recurringStocksFragment) {
        this.fragment = recurringStocksFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            RecurringStocksFragment recurringStocksFragment = this.fragment;
            // viewModel.getValue() is called twice and each result is cast to StocksViewModel; a
            // state value that is not a StocksState throws ClassCastException.
            StocksScreenKt.StocksScreen((StocksState) Q2.b_2.a(((StocksViewModel) recurringStocksFragment.viewModel.getValue()).state, composer).getValue(), new RecurringStocksFragment$onCreateView$1$1$1$1$1((StocksViewModel) recurringStocksFragment.viewModel.getValue()), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
