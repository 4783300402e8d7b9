/*
 * Wraps several deferred actions of the fund instrument overview fragment in a single function
 * object and picks one by an integer index when it is invoked. Some indexes return a value to the
 * caller, such as the parent fragment or a Koin parameter holder. The others act on the fragment's
 * view model and return Unit.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.funds.ui.model.FundElementInfo
import news.article.Instrument
import org.koin.core.parameter.parametersOf
import com.renterio.app.R.string as StringResources

// The index selects which of the overview fragment's deferred actions runs.
internal class OverviewDeferredAction(
    private val fragment: FundInstrumentOverviewFragment,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            // requireParentFragment throws IllegalStateException if the overview fragment has no
            // parent at that time.
            0 -> fragment.requireParentFragment()
            // The product id is read when invoke runs, not when this object is created.
            1 -> parametersOf(
                Instrument.Fund(fragment.viewModel.productId),
            )
            2 -> parametersOf(fragment.activity)
            // Posts the projection-chart-details navigation effect; the Unit result only satisfies
            // the Any return type.
            3 -> {
                fragment.viewModel._overviewEffects.setValue(
                    FundInstrumentView.OverviewEffect.NavigateTo.ShowProjectionChartDetails,
                )
                Unit
            }
            // Sends the annualised return explainer title and text to the view model.
            4 -> {
                fragment.viewModel.onFundElementInfoClicked(
                    FundElementInfo(
                        fragment.getString(
                            StringResources.investmentIndividualFund_annualisedReturnExplainerTitle,
                        ),
                        fragment.getString(
                            StringResources.investmentIndividualFund_annualisedReturnExplainerText,
                        ),
                    ),
                )
                Unit
            }
            else -> {
                fragment.viewModel.onFundElementInfoClicked(
                    FundElementInfo(
                        fragment.getString(
                            StringResources.investmentIndividualFund_riskLevelExplainerTitle,
                        ),
                        fragment.getString(
                            StringResources.investmentIndividualFund_riskLevelExplainerText,
                        ),
                    ),
                )
                Unit
            }
        }
    }
}
