/*
 * Routes taps from the stock instrument screens to that screen's view model, with `kind` choosing
 * one action per listener instance. Each branch casts the held fragment, so a listener built with
 * the wrong fragment type throws on click. Most branches either emit a one-shot effect on the view
 * model's `effects` holder or select an order mode. Withdraw and market-hours read the current
 * state and do nothing unless it is `Content`.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import android.view.View
import com.renterio.investments.stocks.instrument.analytics.StockInstrumentAnalytics
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView
import com.renterio.platform.view.BaseFragment
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import analytics.tracking.AnalyticsTracker

// Click handler shared by the instrument screens; `kind` picks the action.
class StockInstrumentClickListener(val fragment: BaseFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Back is handled by emitting the GoBack effect rather than popping the fragment here.
            0 -> {
                val stockInstrumentFragment = fragment as StockInstrumentFragment
                stockInstrumentFragment.viewModel.effects.setValue(StockInstrumentView.Effect.NavigateTo.GoBack)
            }
            // Kinds 1 and 2 run the same code: both select the DEFAULT order mode.
            1 -> {
                val stockInstrumentFragment = fragment as StockInstrumentFragment
                val model = stockInstrumentFragment.viewModel
                model.onOrderModeSelected(StockOrderMode.DEFAULT)
            }
            2 -> {
                val stockInstrumentFragment = fragment as StockInstrumentFragment
                val model = stockInstrumentFragment.viewModel
                model.onOrderModeSelected(StockOrderMode.DEFAULT)
            }
            // The withdraw tap is tracked before the state is checked, so it is recorded even when
            // the click then does nothing.
            3 -> {
                val stockInstrumentFragment = fragment as StockInstrumentFragment
                val model = stockInstrumentFragment.viewModel
                val event = StockInstrumentAnalytics.Event.WITHDRAW_TAP
                val map = mapOf(
                    Pair("button_name", StockInstrumentAnalytics.Button.WITHDRAW.value),
                    Pair("source", StockInstrumentAnalytics.Source.STOCK_INSTRUMENT_SCREEN_OVERVIEW.value)
                )
                model.analyticsUseCase.track(event, map)
                val content = model.state.value as? StockInstrumentView.State.Content
                if (content != null) {
                    val effects = model.effects
                    // The comparison is exact. A quantity of 0.0 emits the insufficient-resources
                    // error, and any other value such as 2.5 navigates to the sell order built
                    // from the current product view.
                    if (content.investmentUnitsQuantity == 0.0) {
                        effects.setValue(StockInstrumentView.Effect.Error.InsufficientResourcesError)
                    } else {
                        effects.setValue(StockInstrumentView.Effect.NavigateTo.SellStockOrder(model.buildStockProductView()))
                    }
                }
            }
            // Market hours open only when the state is `Content` and has non-null market time
            // info. Otherwise the tap is silently ignored.
            4 -> {
                val stockInstrumentFragment = fragment as StockInstrumentFragment
                val model = stockInstrumentFragment.viewModel
                val content = model.state.value as? StockInstrumentView.State.Content
                if (content != null) {
                    val marketTimeInfo = content.marketTimeInfo
                    if (marketTimeInfo != null) {
                        model.effects.setValue(StockInstrumentView.Effect.NavigateTo.MarketHours(marketTimeInfo))
                    }
                }
            }
            // Unlike kinds 1 and 2, this selects the REPEAT_INVESTMENT order mode.
            5 -> {
                val stockInstrumentFragment = fragment as StockInstrumentFragment
                stockInstrumentFragment.viewModel.onOrderModeSelected(StockOrderMode.REPEAT_INVESTMENT)
            }
            else -> {
                // The overview's banner: StockInstrumentOverviewViewModel of this version has no
                // banner (no onBannerClick), so nothing sets this kind and it does nothing.
                fragment as StockInstrumentOverviewFragment
            }
        }
    }
}
