/*
 * Renders the stocks portfolio screen when invoked with a composer and a flags integer. It fetches
 * the view model from the fragment's viewModel holder, turns the view model's state into a value
 * through Q2.b_2.a, and passes that value with two callbacks to StocksScreen.
 * StocksPortfolioScaffold creates this object as the content it hands to L3_2.a, so this code runs
 * inside that wrapper.
 */
package com.renterio.dorvavio.stocks.ui;

import B0.j_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The content lambda that wraps the screen
public final class StocksPortfolioFragmentContent implements Function2 {

    public final ComposeView composeView;

    public final StocksPortfolioFragment fragment;

    public StocksPortfolioFragmentContent(StocksPortfolioFragment fragment, ComposeView view) {
        this.fragment = fragment;
        this.composeView = view;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        j_2 composer1 = (j_2) composer;
        int flags = ((Number) number).intValue();
        // Masking with 0xB keeps bits 0, 1 and 3. For flags 6 that gives 2, so if composer.i()
        // also returns true, D() is called and nothing is built. For flags 3 it gives 3, so the
        // screen is always built.
        if ((flags & 0xB) == 2 && composer1.i()) {
            composer1.D();
        } else {
            StocksPortfolioFragment fragment = this.fragment;
            // The holder is read twice, once for the state and once for the callback, so both uses
            // see whatever getValue returns during this run.
            StocksPortfolioViewModel vm = (StocksPortfolioViewModel) fragment.viewModel.getValue();
            Object uiState = Q2.b_2.a(vm.state, composer1).getValue();
            StocksPortfolioViewModel vm2 = (StocksPortfolioViewModel) fragment.viewModel.getValue();
            j_2 composer2 = composer1;

            // The first callback wraps the view model and the second wraps the result of b4.e_2.a
            // on the stored ComposeView. The trailing 0 is passed unchanged as StocksScreen's last
            // int.
            StocksScreenKt.StocksScreen(
                (StocksUiState) uiState, new StocksPortfolioFragment$onCreateView$1$1$1$1$1(vm2), new StocksPortfolioFragment$onCreateView$1$1$1$1$2(b4.e_2.a(this.composeView)), composer2, 0);
        }
        return Unit.INSTANCE;
    }
}
