package com.renterio.funds.prirodex

import app.formatting.AmountFormatter
import localization.currentLocale
import app.resources2.StringResourceIds
import views.gone
import kotlin.math.abs

internal class PriroDexStateRenderer(private val fragment: PriroDexDetailsFragment) :
    (PriroDexState?) -> Unit {

    override fun invoke(state: PriroDexState?) {
        // A null state renders nothing, so every view keeps whatever it showed before.
        if (state == null) return
        fragment.chartBinding.apply {
            chartTitle.text = fragment.resources.getString(StringResourceIds.priroDex_chartTitle)
            disclaimer.gone()
            moreInfo.gone()
            // These two lines use the view model's deposit. The monthlyDeposit text is overwritten
            // below from the state, so only the slider keeps this value.
            monthlyDeposit.text = fragment.viewModel.deposit.formatCurrency(fragment.resources.currentLocale())
            monthlyDepositSlider.value = fragment.viewModel.deposit.amount.toFloat()

            // This is the same chartBinding as the outer apply, just nested again.
            fragment.chartBinding.apply {
                monthlyDeposit.text =
                    state.priroDex.monthlyDeposit.formatCurrency(fragment.resources.currentLocale())
                inThirtyYears.text = fragment.resources.getString(
                    StringResourceIds.priroDex_predictedAmountRange,
                    state.priroDex.range.min.formatCurrency(fragment.resources.currentLocale()),
                    state.priroDex.range.max.formatCurrency(fragment.resources.currentLocale())
                )

                timelineSparkLine.apply {
                    axisLeft.setAxisMaximum(state.priroDex.chart.maxAxisValue)
                    // Custom axis minimum, with the range recomputed from the current maximum
                    axisLeft.mCustomAxisMin = true
                    axisLeft.mAxisMinimum = state.priroDex.chart.minAxisValue
                    // This reads mAxisMaximum, so setAxisMaximum above must run first or the range
                    // is computed from a stale maximum.
                    axisLeft.mAxisRange = abs(axisLeft.mAxisMaximum - axisLeft.mAxisMinimum)

                    timelineSparkLine.setMultipleData(
                        state.priroDex.chart.minPerformanceData,
                        state.priroDex.chart.maxPerformanceData
                    )
                }
            }

            // displayName is passed twice, so the argument order must match the placeholders in
            // the string resource one for one.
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
