/*
 * Supplies a fixed Fragment as a function, returning that same instance on each call.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.fragment.app.Fragment

internal class FundInstrumentFragmentProducer(
    private val thisViewModel: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModel
}
