/*
 * Builds Koin injection parameters from the fragment's navigation arguments each time it is
 * invoked, with the parameter set chosen by an index fixed at construction.
 */
package com.renterio.investments.onBoarding.ui.step.splashFirstInvestment

import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class AnalyticsParamsProvider(
    private val fragment: SplashFirstInvestmentFragment,
    private val index: Int
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // The two sets differ in order as well as count: index 0 gives symbol then displayName,
        // and any other index gives displayName first, then symbol, the success-screen source
        // string and the onboarding order mode.
        return when (index) {
            0 -> parametersOf(
                fragment.navArgs.symbol,
                fragment.navArgs.displayName
            )

            else -> parametersOf(
                fragment.navArgs.displayName,
                fragment.navArgs.symbol,
                StockOnboardingAnalytics.Source.STOCK_ONBOARDING_SUCCESS_SCREEN.value,
                StockOrderMode.ON_BOARDING
            )
        }
    }
}
