/*
 * Turns a HomeFragment and an integer type into one no-argument function. It calls a view model
 * action, builds Koin parameters from fragment state, or creates a bottom sheet.
 */
package com.renterio.home.ui.home

import org.koin.core.parameter.parametersOf

class HomeFragmentAction(
    private val fragment: HomeFragment,
    private val type: Int,
) : () -> Any {
    /**
     * Types outside 0–4 build a new dialog, and requireContext throws if the fragment is detached.
     */
    override fun invoke(): Any = when (type) {
        0 -> fragment.viewModel.onUpdateDownloaded()
        1 -> fragment.viewModel.refresh()

        2 -> parametersOf(fragment.args.kycChecks)

        3 -> parametersOf(fragment, null)

        4 -> parametersOf(fragment.activity)

        else -> HomeBottomSheetDialog(fragment.requireContext())
    }
}
