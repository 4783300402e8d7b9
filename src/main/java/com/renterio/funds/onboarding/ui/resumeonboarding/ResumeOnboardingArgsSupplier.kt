/*
 * Gives Koin the view model's parameters from the fragment's navigation arguments, in this order:
 * product id, then onboarding id.
 */
package com.renterio.funds.onboarding.ui.resumeonboarding

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ResumeOnboardingArgsSupplier(private val fragment: ResumeOnboardingFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(fragment.args.productId, fragment.args.onboardingId)
    }
}
