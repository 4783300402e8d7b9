/*
 * Handles taps on the what-happens-after screen for the fragment that created it.
 */
package com.renterio.banks_impl.ui.whathappensafter

import android.view.View
import androidx.navigation.fragment.findNavController

internal class WhatHappensAfterClickListener(
    private val fragment: WhatHappensAfterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Action 0 and every other value lead to the same navigateUp call on the fragment's
        // NavController.
        when (action) {
            0 -> {
                fragment.findNavController().navigateUp()
            }
            else -> {
                fragment.findNavController().navigateUp()
            }
        }
    }
}
