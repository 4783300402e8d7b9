package com.renterio.crypto_impl.ui.onboarding.aml.summary

/**
 * Builds the view model's arguments from the navigation onboarding id and step.
 */
class AmlSummaryArgsSupplier(private val amlSummaryFragment: AmlSummaryFragment) : () -> Any {
    override fun invoke(): Any {
        return yx.b_2.a(
            amlSummaryFragment.navArgsDelegate.value.onboardingId,
            amlSummaryFragment.navArgsDelegate.value.step
        )
    }
}
