/*
 * Sends navigation effects for the retrieve-address screen's buttons. Index 0 asks for the country
 * picker, index 1 returns the current address as a result, and any other index goes back.
 */
package com.renterio.address.view.fragments

import android.view.View
import com.renterio.address.view.models.RetrieveAddressView

class RetrieveAddressClickListener(private val fragment: RetrieveAddressFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // trySend does not suspend, so a click needs no coroutine. The result of the send
                // is not checked.
                fragment.viewModel.effectChannel.trySend(RetrieveAddressView.Effect.Navigate.CountryPicker)
            }
            1 -> {
                val viewModel = fragment.viewModel
                // The address is read at click time, so the result carries whatever the view model
                // holds at that moment.
                viewModel.effectChannel.trySend(RetrieveAddressView.Effect.Navigate.BackWithResult(viewModel.currentAddress))
            }
            else -> {
                fragment.viewModel.effectChannel.trySend(RetrieveAddressView.Effect.Navigate.Back)
            }
        }
    }
}
