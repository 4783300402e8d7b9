/*
 * Forwards Google Pay data-change callbacks to a fragment's view model, picking the fragment kind
 * from type.
 */
package com.renterio.card.ui.fragments

import com.sybetra.mpp.GooglePayDataChangedListener
import com.renterio.platform.view.BaseFragment

class DataChangedListener(
    val fragment: BaseFragment,
    val type: Int
) : GooglePayDataChangedListener {
    override fun onDataChanged() {
        // The type must match the fragment passed in. A value of 0 expects CardManagementFragment,
        // and any other value expects CardPocketFragment.
        when (type) {
            0 -> (fragment as CardManagementFragment).viewModel.run {
                refreshState(status)
            }
            else -> (fragment as CardPocketFragment).viewModel.onPaymentTokenStateUpdate()
        }
    }
}
