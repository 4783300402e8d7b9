/*
 * Supplies Koin parameters for the legal step fragment, chosen by id: 0 yields the onboarding id
 * and step details from the fragment's navigation arguments, and any other id yields the
 * fragment's activity.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

import org.koin.core.parameter.parametersOf

class LegalStuffDeferredValues(val fragment: LegalStuffFragment, val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (this.id) {
            0 -> {
                val legalStuffFragment = this.fragment
                val navArgsLazy = legalStuffFragment.navArgs

                return parametersOf((navArgsLazy.value as LegalStuffFragmentArgs).onBoardingId, (legalStuffFragment.navArgs.value as LegalStuffFragmentArgs).stepDetails)
            }
            else -> {
                val legalStuffFragment2 = this.fragment

                return parametersOf(legalStuffFragment2.activity)
            }
        }
    }
}
