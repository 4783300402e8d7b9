/*
 * Handles a tap on a watchlist by first recording an analytics tap event for the watchlist button,
 * then sending a Watchlist action carrying that watchlist's id over the view model's event
 * channel.
 */
package com.renterio.portfolio.ui.overview

import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.portfolio.analytics.PortfolioAnalytics
import com.renterio.watchlist.domain.models.Watchlist
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class PortfolioOverviewFragmentRenderWatchlists(
    private val receiver: PortfolioOverviewViewModel,
) : (Watchlist) -> Unit {
    override fun invoke(watchlist: Watchlist) {
        receiver.analyticsUseCase.trackProperties(
            PortfolioAnalytics.Event.PORTFOLIO_SCREEN_TAP,
            listOf(PortfolioAnalytics.Button.WATCHLIST),
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE,
        )
        // The send runs in a coroutine on viewModelScope, so this handler returns at once and the
        // send stops if that scope is cancelled.
        receiver.viewModelScope.launch { receiver.eventChannel.send(PortfolioOverviewEvent.Action.Watchlist(watchlist.id)) }
    }
}
