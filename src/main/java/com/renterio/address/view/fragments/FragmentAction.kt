/*
 * Returns a different value for each kind. Kind 0 navigates up and returns Unit. Kind 1 wraps the
 * retrieve fragment's prefillData in a Koin ParametersHolder. Any other kind wraps the
 * "SOURCE_TYPE" argument. UpdateAddressFragment passes kind 2 as its view model's parameter
 * supplier.
 */
package com.renterio.address.view.fragments

import androidx.navigation.fragment.findNavController
import com.renterio.address.view.models.ChangeAddressSource
import com.renterio.platform.view.BaseFragment
import org.koin.core.parameter.parametersOf

// Shared callback for the address fragments; kind selects the fragment and the action.
class FragmentAction(private val fragment: BaseFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val addressLookupFragment = fragment as AddressLookupFragment
            addressLookupFragment.findNavController().navigateUp()
            Unit
        }
        1 -> {
            val retrieveFragment = fragment as RetrieveAddressFragment
            parametersOf(retrieveFragment.args.prefillData)
        }
        else -> {
            val updateAddressFragment = fragment as UpdateAddressFragment
            // Yields null inside the holder if there are no arguments, the key is missing or the
            // value is not a ChangeAddressSource.
            parametersOf(updateAddressFragment.arguments?.getSerializable("SOURCE_TYPE") as? ChangeAddressSource)
        }
    }
}
