/*
 * Callback that takes a key and a Bundle, ignores the key, and navigates the fragment up once the
 * bundle's finished-transfer flag is true.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import android.os.Bundle
import androidx.navigation.fragment.findNavController

class FinishedTransferListener(
    val fragment: PocketWithdrawConfirmationFragment
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        // A missing flag reads as false, so no navigation happens.
        bundle.getBoolean("param_finished_transfer", false).also {
            if (it) fragment.findNavController().navigateUp()
        }
    }
}
