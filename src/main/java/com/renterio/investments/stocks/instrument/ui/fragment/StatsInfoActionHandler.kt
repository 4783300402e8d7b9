/*
 * Handles an info tap from the stock overview stats section. For a StatsActionInfo component it
 * records a screen analytics event that names the bottom sheet page for the tapped stat key. It
 * then sends an OpenStatsInfo effect with the same title and description through the view model's
 * effect channel. The fragment answers that effect by showing an InfoBottomSheetDialog with those
 * strings.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.investments.stocks.instrument.analytics.StockInstrumentAnalytics
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentOverviewView
import com.renterio.investments.stocks.instrument.ui.viewmodel.StockInstrumentOverviewViewModel
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.ui.view.component.PlumComponent
import com.renterio.dorvavio.stocks.domain.models.StatSectionKey

/**
 * Tracks the opened stats section and asks the screen to show its info sheet.
 */
internal class StatsInfoActionHandler(
    private val receiver: StockInstrumentOverviewViewModel
) : (PlumComponent) -> Unit {

    override fun invoke(action: PlumComponent) {
        // Any other PlumComponent falls through, so it is neither tracked nor shown.
        if (action is StockInstrumentOverviewView.StatsActionInfo) {
            val title = action.title
            val description = action.description
            val key = action.key
            // The when has no else branch, so it must cover every StatSectionKey. Adding a key
            // therefore needs its own page mapping here, or the code stops compiling.
            receiver.analyticsUseCase.trackProperties(
                StockInstrumentAnalytics.Event.STOCK_INSTRUMENT_SCREEN,
                listOf(
                    when (key) {
                        StatSectionKey.OPEN_PRICE -> StockInstrumentAnalytics.Page.BOTTOM_SHEET_OPEN_PRICE
                        StatSectionKey.DIVIDEND_YIELD -> StockInstrumentAnalytics.Page.BOTTOM_SHEET_DIVIDEND_YIELD
                        StatSectionKey.MARKET_CAP -> StockInstrumentAnalytics.Page.BOTTOM_SHEET_MARKET_CAP
                        StatSectionKey.HOUR_24_RANGE -> StockInstrumentAnalytics.Page.BOTTOM_SHEET_24_HOUR_RANGE
                        StatSectionKey.WEEK_52_RANGE -> StockInstrumentAnalytics.Page.BOTTOM_SHEET_52_WEEK_HIGH_LOW
                        StatSectionKey.PE_RATIO -> StockInstrumentAnalytics.Page.BOTTOM_SHEET_PE_RATIO
                    }
                ),
                ALL_EXCEPT_MIXPANEL
            )
            // This runs after tracking, so the event is already recorded when the effect is
            // queued. The effect is launched with the view model's scope, not with any scope of
            // the caller.
            receiver.effectChannel.emitInScope(
                receiver.viewModelScope,
                StockInstrumentOverviewView.Effect.OpenStatsInfo(title, description)
            )
        }
    }
}
