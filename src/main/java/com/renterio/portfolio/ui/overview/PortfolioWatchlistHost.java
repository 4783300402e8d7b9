/*
 * Function2 at the outer level of the watchlist chain: unless the skip check passes, it wraps a
 * PortfolioWatchlistScaffold built from the same state and fragment in ListItemKt.ListItemSlot.
 */
package com.renterio.portfolio.ui.overview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.watchlist.ui.WatchlistState;
import remote.image.ListItemKt;

public final class PortfolioWatchlistHost implements Function2 {

    public final WatchlistState watchlistState;

    public final PortfolioOverviewFragment portfolioOverviewFragment;

    public PortfolioWatchlistHost(WatchlistState watchlistState, PortfolioOverviewFragment portfolioOverviewFragment) {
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
            // State and fragment are passed on unchanged, so the cast to WatchlistState.Visible in
            // PortfolioWatchlistContent also binds the state given here.
            ListItemKt.ListItemSlot(J0.b_2.b(composer, -1038273980, new PortfolioWatchlistScaffold(this.watchlistState, this.portfolioOverviewFragment)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
