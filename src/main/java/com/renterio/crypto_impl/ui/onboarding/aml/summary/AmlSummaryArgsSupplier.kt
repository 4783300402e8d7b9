/*
 * Supplies the fragment's navigation arguments as Koin parameters, onboarding id then step, read
 * from the args delegate on each call.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import org.koin.core.parameter.parametersOf

class AmlSummaryArgsSupplier(private val amlSummaryFragment: AmlSummaryFragment) : () -> Any {
    override fun invoke(): Any {
        return parametersOf(
            amlSummaryFragment.navArgsDelegate.value.onboardingId,
            amlSummaryFragment.navArgsDelegate.value.step
        )
    }
}
