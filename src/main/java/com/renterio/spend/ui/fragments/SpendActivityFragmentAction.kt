/*
 * Gives SpendActivityFragment its injection parameters for kind 0 and a back navigation callback
 * for any other kind.
 */
package com.renterio.spend.ui.fragments

import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf

/**
 * [kind] 0 supplies the injection parameters of [SpendActivityFragment]; anything else navigates back.
 */
class SpendActivityFragmentAction(
    val fragment: SpendActivityFragment,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Parameters are positional: categoryId first, then dateRange, which may be null.
            0 -> parametersOf(fragment.navArgs.categoryId, fragment.navArgs.dateRange)
            else -> {
                fragment.findNavController().navigateUp()
                Unit
            }
        }
    }
}
