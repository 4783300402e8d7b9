/*
 * Builds deferred Koin parameter lambdas: one passes the fragment's onboarding id and step
 * details, the other a single upsell source.
 */
package com.renterio.investments.onBoarding.ui.step.subscriptionUpsell

import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import org.koin.core.parameter.parametersOf

val SubscriptionUpsellFragment.argumentsProvider
    get() = {
        parametersOf(navArgs.onBoardingId, navArgs.stepDetails)
    }


fun sourceArgumentsProvider(source: SubscriptionUpsellSource) = {
    parametersOf(source)
}
