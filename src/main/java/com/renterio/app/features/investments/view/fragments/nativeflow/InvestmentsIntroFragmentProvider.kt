/*
 * Produces, by kind, either Koin parameters holding the screen from the fragment's nav arguments
 * (kind 0) or a new PageChangeListener bound to the fragment (any other kind).
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.navigation.fragment.navArgs
import org.koin.core.parameter.parametersOf

internal class InvestmentsIntroFragmentProvider(
    private val fragment: InvestmentsIntroFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                parametersOf(fragment.navArgs<InvestmentsIntroFragmentArgs>().value.screen)
            }
            else -> {
                InvestmentsIntroFragment.PageChangeListener(fragment)
            }
        }
    }
}
