/*
 * Click action for the pause-deposits fragment, picked by the index fixed at construction.
 */
package com.renterio.savers_impl.ui.automatic.pause_deposits

import androidx.navigation.fragment.findNavController

class PauseDepositsClickHandler(
    private val fragment: PauseDepositsFragment,
    private val index: Int,
) : () -> Any? {
    /**
     * Index 0 calls u() and yields Unit; any other index only returns the fragment's
     * NavController.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            fragment.navController.u()
            Unit
        }
        else -> { fragment.findNavController() }
    }
}
