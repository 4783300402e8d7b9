/*
 * Click handler in which action 0 calls the view model's back handler and every other value calls
 * its continue handler.
 */
package com.renterio.subscription_impl.view.fragments

import android.view.View

class SubscriptionsOptionsClickListener(
    val fragment: SubscriptionsOptionsFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.viewModel.onBackClicked()
            else -> fragment.viewModel.onContinueClicked()
        }
    }
}
