/*
 * Function2 that draws the watchlist section of the portfolio overview: it takes the Watchlist out
 * of a visible WatchlistState and gives it to WatchlistSectionKt.WatchlistSection together with a
 * callback built from the fragment's view model. It is the innermost of three nested lambdas:
 * PortfolioWatchlistHost builds PortfolioWatchlistScaffold, which builds this one, each passing
 * the same state and fragment.
 */
package com.renterio.portfolio.ui.overview;

import com.renterio.watchlist.domain.models.Watchlist;

import app.watchlist.ui.WatchlistSectionKt;
import app.watchlist.ui.WatchlistState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class PortfolioWatchlistContent implements Function2 {

    public final WatchlistState watchlistState;

    public final PortfolioOverviewFragment portfolioOverviewFragment;

    public PortfolioWatchlistContent(WatchlistState watchlistState, PortfolioOverviewFragment portfolioOverviewFragment) {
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
            // The state is cast to WatchlistState.Visible without a check, so this must only be
            // built for a Visible state; any other state throws ClassCastException once this
            // branch runs.
            Watchlist watchlist = ((WatchlistState.Visible) this.watchlistState).watchlist;
            KProperty<Object>[] kPropertyArr = PortfolioOverviewFragment.$$delegatedProperties;
            // The view model is fetched from the fragment on each run and wrapped in
            // PortfolioOverviewFragment$renderWatchlists$1$1$1$1$1, which becomes
            // WatchlistSection's second argument.
            PortfolioOverviewViewModel viewModel = this.portfolioOverviewFragment.getViewModel();
            WatchlistSectionKt.WatchlistSection(watchlist, new PortfolioOverviewFragment$renderWatchlists$1$1$1$1$1(viewModel), null, composer, Watchlist.$stable);
        }
        return Unit.INSTANCE;
    }
}
