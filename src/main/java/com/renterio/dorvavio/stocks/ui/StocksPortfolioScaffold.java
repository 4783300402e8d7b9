/*
 * Wraps the stocks portfolio content in a call to L3_2.a, handing it a
 * StocksPortfolioFragmentContent built from this object's fragment and ComposeView. Both fields
 * are only stored here and forwarded.
 */
package com.renterio.dorvavio.stocks.ui;

import B0.j_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

// The inner scaffold lambda
public final class StocksPortfolioScaffold implements Function2 {

    public final ComposeView composeView;

    public final StocksPortfolioFragment fragment;

    public StocksPortfolioScaffold(StocksPortfolioFragment fragment, ComposeView view) {
        this.fragment = fragment;
        this.composeView = view;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        j_2 composer1 = (j_2) composer;
        int flags = ((Number) number).intValue();
        // This is the same skip test as in the content lambda: for flags 2 or 6, a true
        // composer.i() leads to D() and the wrapper is not built.
        if ((flags & 0xB) == 2 && composer1.i()) {
            composer1.D();
        } else {
            StocksPortfolioFragment fragment = this.fragment;
            ComposeView view = this.composeView;

            j_2 composer2 = composer1;

            // The leading slots get null or zero, and the content goes through J0.b_2.b keyed by
            // 1321684177. The trailing ints 1572864 and 63 are fixed and do not depend on the
            // flags.
            L3_2.a(
                null,
                null,
                0L,
                0L,
                null,
                0.0F,
                J0.b_2.b(composer2, 1321684177, new StocksPortfolioFragmentContent(fragment, view)),
                composer2,
                1572864,
                63
            );
        }
        return Unit.INSTANCE;
    }
}
