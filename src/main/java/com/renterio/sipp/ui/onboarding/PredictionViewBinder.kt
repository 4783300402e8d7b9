/*
 * Binds a SplashPredictionStepView.PriroDexView onto the fragment's binding. It formats the
 * amounts as currency in the locale read from the fragment's resources, fills the predicted range
 * text, and gives the min and max performance series to the sparkline. A null view leaves every
 * field unchanged.
 */
package com.renterio.sipp.ui.onboarding

import com.renterio.sipp.ui.onboarding.models.SplashPredictionStepView
import app.resources.LocaleUtils
import app.resources2.StringResourceIds

class PredictionViewBinder(private val fragment: SplashPredictionStepFragment) :
    Function1<SplashPredictionStepView.PriroDexView?, Unit> {
    override fun invoke(view: SplashPredictionStepView.PriroDexView?) {
        view?.let {
            val binding = fragment.binding
            val locale = LocaleUtils.currentLocale(fragment.resources)
            binding.monthlyDeposit.text =
                view.deposit.formatCurrency(locale)

            binding.monthlyDeposit.text = view.priroDex.monthlyDeposit.formatCurrency(locale)

            // The string resource takes two format arguments: the range minimum, then the maximum,
            // both formatted in the same locale.
            binding.inThirtyYears.text =
                fragment.resources.getString(
                    StringResourceIds.priroDex_predictedAmountRange,
                    view.priroDex.range.min.formatCurrency(locale),
                    view.priroDex.range.max.formatCurrency(locale)
                )

            with(binding.timelineSparkLine) {
                // The axis minimum comes from the chart model, and the two series are supplied
                // afterwards.
                axisLeft.setAxisMinimum(view.priroDex.chart.minAxisValue)
                this.setMultipleData(
                    view.priroDex.chart.minPerformanceData,
                    view.priroDex.chart.maxPerformanceData
                )
            }
        }
    }
}
