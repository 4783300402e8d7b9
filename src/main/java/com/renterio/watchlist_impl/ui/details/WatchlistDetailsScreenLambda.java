/*
 * Fragment-level Compose entry. Unless skipped, it reads the fragment's view model and passes its
 * uiState, current watchlistName value, assetPagingFlow and actions to
 * WatchlistDetailsScreenKt.WatchlistDetailsScreen. It also passes a callback object built from
 * androidx.navigation.fragment.a_2.a applied to the fragment.
 */
package com.renterio.watchlist_impl.ui.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatchlistDetailsScreenLambda implements Function2 {
    public final WatchlistDetailsFragment fragment;

    public WatchlistDetailsScreenLambda(WatchlistDetailsFragment watchlistDetailsFragment) {
        this.fragment = watchlistDetailsFragment;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // getViewModel() is called once per argument, and watchlistName.getValue() is read at
            // invoke time. A later invocation therefore passes the name current then, not the one
            // seen when this lambda was created.
            WatchlistDetailsScreenKt.WatchlistDetailsScreen(this.fragment.getViewModel().uiState, this.fragment.getViewModel().watchlistName.getValue(), this.fragment.getViewModel().assetPagingFlow, this.fragment.getViewModel().actions, new WatchlistDetailsFragment$onCreateView$1$1$1$1(androidx.navigation.fragment.a_2.a(this.fragment)), composer, 520);
        }
        return Unit.INSTANCE;
    }
}
