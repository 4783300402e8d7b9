package com.renterio.funds.onboarding.ui.upsell

import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import ui.abortFundsOnboarding
import org.koin.core.parameter.parametersOf

/**
 * target must be an UpsellFragment for modes 0 and 1 and a SubscriptionUpsellSource otherwise; a
 * mismatch throws ClassCastException.
 */
internal class UpsellFragmentSupplier(
    private val target: Any,
    private val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Mode 0 builds parameters from the fragment's arguments, mode 1 aborts the onboarding,
        // any other mode builds parameters from an upsell source.
        return when (mode) {
            0 -> {
                val fragment = target as UpsellFragment
                parametersOf(fragment.args.value.onboardingId, fragment.args.value.stepDetails)
            }
            1 -> {
                // Returns Unit so the supplier still yields a non-null value after aborting.
                abortFundsOnboarding(target as UpsellFragment)
                Unit
            }
            else -> parametersOf(target as SubscriptionUpsellSource)
        }
    }
}
