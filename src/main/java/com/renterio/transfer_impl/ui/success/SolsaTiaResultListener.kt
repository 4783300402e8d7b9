/*
 * Listens for a fragment result and, when its Bundle holds true under the recurring-order key,
 * sends Done to the fragment's view model.
 */
package com.renterio.transfer_impl.ui.success

import android.os.Bundle
import com.renterio.transfer_impl.ui.success.models.SuccessView

class SolsaTiaResultListener(
    private val fragment: TransferSuccessFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        // getBoolean yields false when the key is absent, so a missing flag leaves the screen as
        // it is.
        val solsaTiaScreenSeen = result.getBoolean(RECURRING_ORDER_RESULT_KEY)
        if (solsaTiaScreenSeen) {
            fragment.viewModel.handleAction(SuccessView.UIAction.Done)
        }
    }

    private companion object {
        const val RECURRING_ORDER_RESULT_KEY = "mmf_recurring_order_screen_seen"
    }
}
