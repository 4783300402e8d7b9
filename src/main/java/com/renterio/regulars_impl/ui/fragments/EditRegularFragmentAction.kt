/*
 * Supplies the edit fragment's callbacks by mode: mode 0 returns Koin parameters holding the
 * navigation regularId, and any other mode navigates up and returns Unit.
 */
package com.renterio.regulars_impl.ui.fragments

import org.koin.core.parameter.parametersOf

class EditRegularFragmentAction(val fragment: EditRegularFragment, val mode: Int) :
    () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            parametersOf(fragment.navArgs.regularId)
        }

        else -> {
            fragment.navigateUp()
            Unit
        }
    }
}
