/*
 * Returns, as a no-argument function, Koin parameters, a title adapter or a back navigation for
 * ChooseTitleFragment, picked by kind.
 */
package com.renterio.sipp.ui.onboarding.choosetitle

import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf

// 0: view model parameters, 1: title list adapter, otherwise: navigate back
internal class ChooseTitleAction(
    private val kind: Int,
    private val fragment: ChooseTitleFragment,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        // Titles come before the selected title to match the order of ChooseTitleViewModel's
        // constructor parameters.
        0 -> parametersOf(fragment.args.value.titles, fragment.args.value.selectedTitle)
        1 -> TitleOptionAdapter(onTitleSelected = fragment::onTitleSelected)
        else -> fragment.findNavController().navigateUp().let { Unit }
    }
}
