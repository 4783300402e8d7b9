/*
 * Builds Koin parameters fresh on each invocation, so navArgs are read only when injection asks
 * for them; kind 0 yields the onboarding id and step, and every other kind yields the activity.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

import org.koin.core.parameter.parametersOf

// Supplies injection parameters: the navigation arguments, or the hosting activity.
internal class ArgsProvider(
    private val fragment: EtfLegalStuffFragment,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> parametersOf(fragment.navArgs.value.onBoardingId, fragment.navArgs.value.stepDetails)
            else -> parametersOf(fragment.activity)
        }
    }
}
