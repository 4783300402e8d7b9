package com.renterio.pockets.ui.details.statements

import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Koin parameters for the deep links the pocket screens resolve, by mode: mode 1 is the
 * subscription upsell that the interest upsell opens, with INTEREST as its source; any other mode
 * passes no parameters.
 */
class StatementParametersFactory(private val mode: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (mode) {
        1 -> parametersOf(SubscriptionUpsellSource.INTEREST)
        else -> parametersOf()
    }
}
