/*
 * Turns a fragment result into an event for the fragment's view model; the index picks how, and
 * requestKey is never read.
 */
package com.renterio.pockets.ui.details.briteRen

import android.os.Bundle
import com.renterio.utilities.Amount

class BriteRenResultListener(
    val fragment: BriteRenPocketFragment,
    val index: Int
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (index) {
            0 -> {
                // Completion needs the finished flag to be true and an amount to be present;
                // missing keys read as false and null, so nothing is sent.
                val isFinished = bundle.getBoolean("param_finished_transfer", false)
                val amount = bundle.getSerializable("transfer_amount") as Amount?
                if (isFinished && amount != null) {
                    fragment.viewModel.onEvent(BriteRenEvent.OnTransactionCompleted)
                }
            }
            else -> fragment.viewModel.onEvent(BriteRenEvent.UpsellCompleted)
        }
    }
}
