/*
 * Renders a details state into the fragment's chart and intro views: it hides the disclaimer and
 * more-info text, then fills the deposit, the predicted range, the chart axes and series, and the
 * intro paragraph. It reads both the state and the view model's deposit, so the slider and the
 * intro follow the view model while the deposit label follows the state.
 */
package com.renterio.funds.prirodex

import app.formatting.AmountFormatter
import com.renterio.ui.utils.getLocaleCompat as currentLocale
import app.resources2.StringResourceIds
import com.renterio.ui.utils.gone

internal class PriroDexStateRenderer(private val fragment: PriroDexDetailsFragment) :
    (PriroDexState?) -> Unit {

    override fun invoke(state: PriroDexState?) {
        // A null state leaves every view unchanged.
        if (state == null) return
        fragment.chartBinding.apply {
            tvChartTitle.text = fragment.resources.getString(StringResourceIds.priroDex_chartTitle)
            tvProjectionsDisclaimer.gone()
            tvMoreInfo.gone()
            // These two lines use the view model's deposit. The tvMonthlyDeposit text is overwritten
            // below from the state, so only the slider keeps this value.
            tvMonthlyDeposit.text = fragment.viewModel.deposit.formatCurrency(fragment.resources.currentLocale())
            msMonthlyDeposit.value = fragment.viewModel.deposit.amount.toFloat()

            fragment.chartBinding.apply {
                tvMonthlyDeposit.text =
                    state.priroDex.monthlyDeposit.formatCurrency(fragment.resources.currentLocale())
                // The range text is built from the state's minimum and maximum, each formatted as
                // currency in the current locale.
                tvInThirtyYears.text = fragment.resources.getString(
                    StringResourceIds.priroDex_predictedAmountRange,
                    state.priroDex.range.min.formatCurrency(fragment.resources.currentLocale()),
                    state.priroDex.range.max.formatCurrency(fragment.resources.currentLocale())
                )

                pslTimeline.apply {
                    axisLeft.setAxisMaximum(state.priroDex.chart.maxAxisValue)
                    // Custom axis minimum, with the range recomputed from the current maximum:
                    // setAxisMaximum above must run first or the range is computed from a stale
                    // maximum.
                    axisLeft.setAxisMinimum(state.priroDex.chart.minAxisValue)

                    // The minimum and maximum performance series are set together in a single
                    // call.
                    pslTimeline.setMultipleData(
                        state.priroDex.chart.minPerformanceData,
                        state.priroDex.chart.maxPerformanceData
                    )
                }
            }

            // The intro takes eight arguments in a fixed order: the view model's deposit,
            // displayName twice, the return percentage, the underlying name, the annual return,
            // the update date and the formatted lowerBoundFactor.
            fragment.binding.intro.text = fragment.resources.getString(
                StringResourceIds.priroDex_predictionAnalysis,
                fragment.viewModel.deposit.formatCurrency(fragment.resources.currentLocale()),
                state.displayName,
                state.returnPercentage,
                state.displayName,
                state.underlyingName,
                state.annualReturnPercentage,
                state.updateDate,
                AmountFormatter.format(state.lowerBoundFactor)
            )
        }
    }
}
