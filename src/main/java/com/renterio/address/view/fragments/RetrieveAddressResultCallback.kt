/*
 * Handles fragment results returned to the address screens, with the index choosing the target
 * screen and the bundle keys read. Index 0 stores a searched address on the retrieve-address
 * fragment. Index 1 applies a chosen nationality's code as the address country. Any other index
 * hands an address to the update screen's view model.
 */
package com.renterio.address.view.fragments

import android.os.Bundle
import com.renterio.address.models.AddressResult
import com.renterio.nationalities.domain.model.Nationality
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.update

class RetrieveAddressResultCallback(private val fragment: BaseFragment, private val index: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (index) {
            0 -> {
                val retrieveFragment = fragment as RetrieveAddressFragment
                // The safe cast stores null when the key is missing or holds another type, so
                // readers of addressResult must handle null.
                retrieveFragment.addressResult = bundle.getSerializable("key_new_address") as? AddressResult
            }
            1 -> {
                val retrieveFragment = fragment as RetrieveAddressFragment
                val selected = bundle.getSerializable("nationality_selected") as? Boolean
                val nationality = bundle.getSerializable("nationality") as? Nationality

                // Nothing changes unless the flag is present and true and a nationality came with
                // it. A nationality without a code blanks the country.
                if (selected != null) {
                    val viewModel = retrieveFragment.viewModel
                    if (selected && nationality != null) {
                        val country = nationality.code

                        viewModel.currentAddress.country = country ?: ""
                        // The country is changed in place on currentAddress. The call-to-action
                        // state is then recomputed and state is re-emitted as a copy holding that
                        // address. A null state stays null.
                        viewModel.updateCtaState()

                        viewModel.state.update { currentState ->
                            currentState?.copy(address = viewModel.currentAddress)
                        }
                    }
                }
            }
            else -> {
                val updateFragment = fragment as UpdateAddressFragment
                val addressResult = bundle.getSerializable("key_address") as? AddressResult
                // The end icon is shown only once an address has actually arrived and been passed
                // to the view model.
                if (addressResult != null) {
                    updateFragment.viewModel.onAddressSelected(addressResult)
                    updateFragment.binding.addressInputLayout.isEndIconVisible = true
                }
            }
        }
    }
}
