/*
 * Function2 in the middle of the watchlist chain: unless skipped, it passes a
 * PortfolioWatchlistContent with the same state and fragment as the seventh argument of L3_2.a,
 * leaving the leading arguments at null or zero.
 */
package com.renterio.portfolio.ui.overview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.watchlist.ui.WatchlistState;
import q0.L3_2;

public final class PortfolioWatchlistScaffold implements Function2 {

    public final WatchlistState watchlistState;

    public final PortfolioOverviewFragment portfolioOverviewFragment;

    public PortfolioWatchlistScaffold(WatchlistState watchlistState, PortfolioOverviewFragment portfolioOverviewFragment) {
        this.watchlistState = watchlistState;
        this.portfolioOverviewFragment = portfolioOverviewFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Nothing changed: skip to the end of the group
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The state still reaches PortfolioWatchlistContent unchecked, so it must already be
            // WatchlistState.Visible at this point.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -138969984, new PortfolioWatchlistContent(this.watchlistState, this.portfolioOverviewFragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
