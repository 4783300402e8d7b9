/*
 * When invoked, navigates up from the given details fragment through its navigation controller,
 * serving as the screen's back callback.
 */
package com.renterio.spend.ui.fragments

import androidx.navigation.fragment.findNavController

internal class SpendTransactionDetailsNavigateBack(
    private val receiver: SpendTransactionDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.findNavController().navigateUp()
    }
}
