/*
 * Routes the fragment's button clicks by an integer code fixed at construction: back, invest,
 * sell, and market time. Each branch reads or updates the fragment's view model. The sell and
 * market-time branches act only when the current state is Content, so clicks in any other state
 * lead to no navigation.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.view.View
import com.renterio.app.features.investments.analytics.FundInstrumentAnalytics
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType

// Click handlers of FundInstrumentFragment; [type] selects which button was clicked.
class FundInstrumentClickListener(val fragment: FundInstrumentFragment, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val model = fragment.viewModel
                model.emitEffect(FundInstrumentView.Effect.NavigateTo.GoBack)
            }
            1 -> fragment.viewModel.onInvestClicked()
            2 -> {
                val model = fragment.viewModel
                // The sell tap is tracked before the state check, so it is recorded even when no
                // order effect follows.
                model.trackButtonTap(FundInstrumentAnalytics.Button.SELL)
                val content = model._state.value as? FundInstrumentView.State.Content
                // Selling is only possible for users who already hold the fund
                if (content != null && content.contentType is FundInstrumentView.ContentType.Investor) {
                    model.emitEffect(model.createAlvoNiaEffect(OrderType.SELL, OrderTaxWrapper.ISA_GIA))
                }
            }
            else -> {
                val model = fragment.viewModel
                val content = model._state.value as? FundInstrumentView.State.Content
                if (content != null) {
                    val marketTime = content.marketTime
                    // With no market time in the content, the click does nothing.
                    if (marketTime != null) {
                        model.emitEffect(FundInstrumentView.Effect.NavigateTo.MarketTime(marketTime))
                    }
                }
            }
        }
    }
}
