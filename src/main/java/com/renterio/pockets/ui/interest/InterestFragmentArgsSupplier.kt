/*
 * Builds Koin parameters for an interest fragment by mode: 0 passes a partner screen's provider, 1
 * passes the given TermsParams, and any other mode passes a terms screen's mode.
 */
package com.renterio.pockets.ui.interest

import org.koin.core.parameter.parametersOf
import params.TermsParams

class InterestFragmentArgsSupplier(
    private val source: Any,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> parametersOf((source as InterestPartnerInfoFragment).navArgs.interestProvider)
        1 -> parametersOf(source as TermsParams)
        else -> parametersOf((source as InterestTermsFragment).navArgs.termsMode)
    }
}
