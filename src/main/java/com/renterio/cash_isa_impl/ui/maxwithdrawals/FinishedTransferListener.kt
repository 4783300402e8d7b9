/*
 * Handles a fragment result by navigating up from the max-withdrawals fragment when the bundle's
 * finished-transfer flag is true; the request key is ignored.
 */
package com.renterio.cash_isa_impl.ui.maxwithdrawals

import android.os.Bundle
import androidx.navigation.fragment.findNavController

internal class FinishedTransferListener(
    private val fragment: MaxWithdrawalsFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        if (result.getBoolean("param_finished_transfer", false)) {
            fragment.findNavController().navigateUp()
        }
    }
}
