package com.renterio.sipp.ui.onboarding

import com.renterio.sipp.ui.onboarding.models.SplashPredictionStepView
import formatting.currency
import app.resources2.StringResourceIds

/**
 * Fills the fragment's views from a prediction; a null view changes nothing.
 */
class PredictionViewBinder(private val fragment: SplashPredictionStepFragment) :
    Function1<SplashPredictionStepView.PriroDexView?, Unit> {
    override fun invoke(view: SplashPredictionStepView.PriroDexView?) {
        view?.let {
            val binding = fragment.binding
            binding.monthlyDeposit.text =
                view.deposit.formatCurrency(fragment.resources.currency())

            binding.monthlyDeposit.text = view.priroDex.deposit.formatCurrency(
                currency = fragment.resources.currency()
            )

            // The lower bound is the first format argument and the upper bound the second.
            binding.inThirtyYears.text =
                fragment.resources.getString(
                    StringResourceIds.priroDex_predictedAmountRange,
                    view.priroDex.priroDexRange.lowerBound.formatCurrency(
                        currency = fragment.resources.currency()
                    ),
                    view.priroDex.priroDexRange.upperBound.formatCurrency(
                        currency = fragment.resources.currency()
                    )
                )

            // The axis is set up before setMultipleData passes the chart its two series.
            with(binding.timelineSparkLine) {
                axisLeft.e(view.priroDex.sparkLineData.xAxisGranularity)
                // Sets the left axis minimum: custom-minimum flag, minimum and the resulting range
                val leftAxis = axisLeft
                val minimum = view.priroDex.sparkLineData.yAxisMinimum
                leftAxis.v = true
                leftAxis.y = minimum
                leftAxis.z = Math.abs(leftAxis.x - minimum)
                this.setMultipleData(
                    view.priroDex.sparkLineData.graphDataFirst,
                    view.priroDex.sparkLineData.graphDataSecond
                )
            }
        }
    }
}
