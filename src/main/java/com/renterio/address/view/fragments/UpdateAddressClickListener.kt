/*
 * Handles clicks on the update-address screen by action code: 0 saves the view model's source and
 * current address details on the view model's scope, and any other value navigates up.
 */
package com.renterio.address.view.fragments

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import address.usecase.SaveAddressInteractor
import com.renterio.address.view.models.UpdateAddressView
import com.renterio.address.view.viewmodels.UpdateAddressViewModelCallback

class UpdateAddressClickListener(
    private val fragment: UpdateAddressFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                // This is posted first so that the executing state comes before any result the
                // callback reports.
                viewModel.effect.post(UpdateAddressView.Effect.ExecutingCall)
                val params = SaveAddressInteractor.Params(viewModel.source, viewModel.addressDetails.value)
                val scope = viewModel.viewModelScope
                val callback = UpdateAddressViewModelCallback(viewModel, 0)
                viewModel.saveAddressInteractor(params, scope, callback)
            }
            else -> fragment.findNavController().navigateUp()
        }
    }
}
