package com.renterio.portfolio.ui.overview

import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.portfolio.analytics.PortfolioAnalytics
import com.renterio.watchlist.domain.models.Watchlist
import kotlin.jvm.internal.FunctionReferenceImpl
import network.ListUtils

internal class PortfolioOverviewFragmentRenderWatchlists(
    private val receiver: PortfolioOverviewViewModel,
) : FunctionReferenceImpl(
    1,
    receiver,
    PortfolioOverviewViewModel::class.java,
    "onWatchlistClicked",
    "onWatchlistClicked(Lcom/renterio/watchlist/domain/models/Watchlist;)V",
    0,
), Function1<Watchlist, Unit> {
    override fun invoke(watchlist: Watchlist) {
        // The tap is tracked with a one-element button list and the
        // ALL_EXCEPT_MIXPANEL_AND_ITERABLE destination set.
        receiver.analyticsUseCase.track(
            PortfolioAnalytics.Event.PORTFOLIO_SCREEN_TAP,
            ListUtils.singletonList(PortfolioAnalytics.Button.WATCHLIST),
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE,
        )
        // Tracking runs before the event is sent. Only the watchlist id is carried, not other
        // Watchlist fields.
        receiver.eventChannel.send(PortfolioOverviewEvent.Action.Watchlist2(watchlist.id))
    }
}
