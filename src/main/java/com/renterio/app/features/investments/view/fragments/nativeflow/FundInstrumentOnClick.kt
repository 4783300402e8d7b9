/*
 * Holds click handlers for several screens behind one listener type and casts a captured target
 * according to an integer code. Code 0 runs any captured function. Code 1 serves the fund
 * overview's details link. Other codes choose the next destination after the document check. Each
 * branch reads its view model at click time, so the listener keeps no state of its own.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.view.View
import com.renterio.app.features.investments.analytics.FundInstrumentAnalytics
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.app.features.investments.view.model.InvestmentsDocumentCheckStatusView
import com.renterio.investments.common.fundinstruments.ui.model.InvestmentProductView

// Click handlers bound to a captured [target]; [type] selects which one.
class FundInstrumentOnClick(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The function's return value is discarded, so only its side effects count.
                val action = target as Function0<*>
                action.invoke()
            }
            1 -> {
                val fragment = target as FundInstrumentOverviewFragment
                val model = fragment.viewModel
                val content = model.stateFlow.value as? FundInstrumentView.State.Content
                if (content != null) {
                    val contentType = content.contentType
                    // Analytics are sent only for non-investors viewing a SIPP product. Every
                    // other state still continues to the details navigation below.
                    if (contentType is FundInstrumentView.ContentType.NonInvestor
                        && contentType.investmentProductView.viewType == InvestmentProductView.InvestmentProductDetailsViewType.VIEW_TYPE_SIPP
                    ) {
                        val event = FundInstrumentAnalytics.Event.PENSION_ON_BOARDING_TAP
                        val params = listOf(
                            FundInstrumentAnalytics.Page.SIPP_FUND_DETAILS,
                            FundInstrumentAnalytics.Button.EARNING_PROJECTIONS_LEARN_MORE
                        )
                        model.analytics.track(event, params)
                    }
                }
                // The amount is read and converted to Float at click time, so it reflects the
                // value current when the user taps.
                val amount = model.investmentAmount.amount.toFloat()
                val productId = model.productId
                val details = FundInstrumentView.OverviewEffect.NavigateTo.ShowPriroDexDetails(productId, amount)
                model.overviewEffects.i(details)
            }
            else -> {
                val fragment = target as InvestmentsDocumentCheckStatusFragment
                val model = fragment.viewModel
                val destination: InvestmentsDocumentCheckStatusView.Effect.NavigateTo =
                    if (model.returnToOrigin) {
                        InvestmentsDocumentCheckStatusView.Effect.NavigateTo.Origin
                    } else if (model.featureFlags.isEnabled("finishing_sipp_onboarding")) {
                        InvestmentsDocumentCheckStatusView.Effect.NavigateTo.SplitterIntro
                    } else {
                        InvestmentsDocumentCheckStatusView.Effect.NavigateTo.AddFunds
                    }
                model.effects.i(destination)
            }
        }
    }
}
