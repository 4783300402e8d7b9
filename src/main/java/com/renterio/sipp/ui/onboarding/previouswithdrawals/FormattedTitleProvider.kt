/*
 * Supplies Koin parameters holding the onboarding id, read from the fragment's navigation
 * arguments on each invocation.
 */
package com.renterio.sipp.ui.onboarding.previouswithdrawals

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class FormattedTitleProvider(val fragment: PreviousWithdrawalsFragment) : () -> ParametersHolder {
    override fun invoke() = parametersOf(fragment.navArgs.value.onBoardingId)
}
