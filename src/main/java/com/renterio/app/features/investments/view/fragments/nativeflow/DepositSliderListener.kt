/*
 * Reacts to every slider change by writing into the fragment's view model. It may first log an
 * analytics swipe event, then stores the slider value as investmentAmount and recomputes the
 * priroDex prediction from it. The fromUser flag is ignored, so changes set by code run the same
 * path as user drags.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.google.android.material.slider.Slider
import com.renterio.app.features.investments.analytics.FundInstrumentAnalytics
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.investments.common.fundinstruments.ui.model.InvestmentProductView
import com.renterio.investments_api.ui.PriroDex
import com.renterio.utilities.Amount

class DepositSliderListener(
    private val fragment: FundInstrumentOverviewFragment
) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        with(fragment.viewModel) {
            // When the state is not Content, this is null and contentType is null, so the check
            // below fails and nothing is tracked.
            with(_state.value as? FundInstrumentView.State.Content) {
                val contentType = this?.contentType
                // Tracking happens only for a non-investor viewing a product of the SIPP view
                // type. Investors and other product types only get the amount update.
                if (contentType is FundInstrumentView.ContentType.NonInvestor
                    && contentType.investmentProductView.viewType ==
                    InvestmentProductView.InvestmentProductDetailsViewType.VIEW_TYPE_SIPP
                ) {
                    analyticsUseCase.trackProperties(
                        FundInstrumentAnalytics.Event.PENSION_ON_BOARDING_SWIPE,
                        properties = listOf(
                            FundInstrumentAnalytics.Page.SIPP_FUND_DETAILS,
                            FundInstrumentAnalytics.Button.EARNING_PROJECTIONS,
                        )
                    )
                }
            }

            // The Float slider value is widened to Double, so 150f becomes Amount(150.0).
            investmentAmount = Amount(value.toDouble())
            // A null priroDex stays null, though investmentAmount is still updated.
            // Otherwise the return and lower-bound factor are kept, and only the deposit and the
            // performance derived from it change.
            _priroDex.value = priroDex.value?.let {
                // The named arguments pass longTermAverageReturn as startingEquity and
                // lowerBoundFactor as compoundInterestRate. The monthly deposit is the amount just
                // set, so deposit and prediction always agree.
                it.copy(
                    deposit = investmentAmount,
                    priroDex = PriroDex.predict(
                        startingEquity = it.longTermAverageReturn,
                        compoundInterestRate = it.lowerBoundFactor,
                        monthlyDeposit = investmentAmount
                    )
                )
            }
        }
    }

}
