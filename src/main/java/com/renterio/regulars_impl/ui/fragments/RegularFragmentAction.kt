/*
 * Gives the details fragment its callbacks: mode 0 returns Koin parameters holding the navigation
 * regularId, and other modes post GoBack to the view model's actions instead of navigating
 * directly.
 */
package com.renterio.regulars_impl.ui.fragments

import com.renterio.regulars_impl.ui.models.RegularViewActions
import org.koin.core.parameter.parametersOf

class RegularFragmentAction(val fragment: RegularFragment, val mode: Int) :
    () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            parametersOf(fragment.navArgs.regularId)
        }

        else -> {
            fragment.viewModel.actions.value = RegularViewActions.GoBack
            Unit
        }
    }
}
