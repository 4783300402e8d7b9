/*
 * Turns a loaded fund position or investment product, together with the feature availability
 * passed in at call time, into the content shown on the fund instrument page. An instance is built
 * with everything the page needs except that availability, then runs as a callback. Mode picks
 * which content type to build. Both branches end in a single updateContent call with the same
 * instrument, performance section, entries, chart, button flag and disclaimer, so only the content
 * type differs.
 */
package com.renterio.app.features.investments.view.viewmodel.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.funds.domain.models.FundInstrument
import com.renterio.investments.common.fundinstruments.ui.model.InvestmentProductView
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance
import com.renterio.dorvavio.common.domain.models.UserInvestment
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct

/**
 * Implements a one-argument function type, so an instance can be passed wherever a callback taking
 * the availability state is expected; value is typed Any and is only cast inside invoke.
 */
class FundInstrumentAvailabilityHandler(
    private val value: Any,
    private val viewModel: FundInstrumentViewModel,
    private val instrument: FundInstrument,
    private val section: FundInstrumentView.PerformanceSection?,
    private val entries: PastPerformance.DataEntries?,
    private val chart: PastPerformance.Chart?,
    private val enabled: Boolean,
    private val disclaimer: FundInstrumentView.Disclaimer,
    private val mode: Int
) : (FundInstrumentView.ProductFeatureAvailability) -> Unit {
    // mode 0: value is the user's fund investment; otherwise value is the investment product
    override fun invoke(availability: FundInstrumentView.ProductFeatureAvailability) = when (mode) {
        0 -> {
            // The cast throws ClassCastException if mode 0 is paired with anything other than a
            // fund user investment.
            val userInvestment = value as UserInvestment.FundUserInvestment
            val investmentUi = FundInstrumentView.FundView.createFundView(
                userInvestment = userInvestment
            )
            // A balance of 0.0 or less gives true: 0.0 yields true and 12.5 yields false.
            val disableInvest = investmentUi.balanceValue <= 0.0
            val userInvestmentType = FundInstrumentView.ContentType.Investor(
                fundView = investmentUi,
                fundUserInvestment = userInvestment,
                productFeatureAvailabilityState = availability,
                // The handler hands the page's fourth field the empty holding (disableInvest): the
                // page then offers one Buy button, and a holder Invest and Sell.
                hasHoldings = disableInvest
            )
            viewModel.updateContent(
                instrument = instrument,
                contentType = userInvestmentType,
                performanceSection = section,
                entries = entries,
                chart = chart,
                showInvestmentButton = enabled,
                disclaimer = disclaimer
            )
        }

        else -> {
            val product = value as InvestmentProduct
            val nonInvestmentType = InvestmentProductView.create(investmentProduct = product)
            val button = FundInstrumentView.ContentType.NonInvestor.Button(
                buttonType = when (nonInvestmentType.viewType) {
                    InvestmentProductView.InvestmentProductDetailsViewType.VIEW_TYPE_GIA_ISA -> FundInstrumentView.ContentType.NonInvestor.Button.ButtonType.FUND_INVEST
                    InvestmentProductView.InvestmentProductDetailsViewType.VIEW_TYPE_SIPP -> FundInstrumentView.ContentType.NonInvestor.Button.ButtonType.SIPP_CHOOSE
                },
                isButtonVisible = availability.isInvestButtonsVisible,
                isLoading = false
            )
            viewModel.updateContent(
                instrument = instrument,
                contentType = FundInstrumentView.ContentType.NonInvestor(
                    investmentProductView = nonInvestmentType,
                    productFeatureAvailabilityState = availability,
                    button = button
                ),
                performanceSection = section,
                entries = entries,
                chart = chart,
                showInvestmentButton = enabled,
                disclaimer = disclaimer
            )
        }
    }
}
