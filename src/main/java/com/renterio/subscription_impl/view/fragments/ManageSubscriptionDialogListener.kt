/*
 * Forwards a dialog button press to the view model: action 0 confirms the cancellation, and any
 * other value declines it. The which argument is ignored, so the outcome depends only on action.
 */
package com.renterio.subscription_impl.view.fragments

import android.content.DialogInterface
import com.renterio.subscription_impl.view.viewmodel.ManageSubscriptionViewModel

class ManageSubscriptionDialogListener(private val fragment: ManageSubscriptionFragment, private val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val owner = fragment
        var viewModel: ManageSubscriptionViewModel
        when (action) {
            0 -> {
                owner.viewModel.confirmCancellation()
            }
            else -> {
                viewModel = owner.viewModel
                viewModel.declineCancellation()
            }
        }
    }
}
