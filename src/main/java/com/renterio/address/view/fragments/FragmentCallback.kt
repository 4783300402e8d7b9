/*
 * Turns one-argument callbacks from the address search and lookup screens into UI work. The index
 * fixed at construction picks the branch, and each branch casts the fragment to the screen it
 * expects, so a wrong pairing throws ClassCastException. Index 0 renders search states, index 1
 * carries out navigation effects and index 2 wraps a clicked address as an effect. Any other index
 * fills the lookup screen's result list. A selection on the search screen always passes through
 * the view model's effects channel rather than navigating directly, and every branch returns Unit.
 */
package com.renterio.address.view.fragments

import address.ui.AddressAdapter
import android.text.SpannableString
import android.view.View
import androidx.navigation.fragment.findNavController
import bundles.BundleBuilder
import com.renterio.address.models.AddressResult
import com.renterio.address.models.AddressViewResults
import com.renterio.address.view.models.AddressSearchView
import com.renterio.address.view.viewmodels.AddressSearchViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showErrorWithOffset
import app.resources2.StringResourceIds
import spans.applyBoldSpan

class FragmentCallback(private val fragment: BaseFragment, private val index: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        // The index selects which fragment callback this instance stands for
        when (index) {
            0 -> {
                val state = input as AddressSearchView.State
                val searchFragment = fragment as AddressSearchFragment
                // The loading indicator is shown only for Loading and hidden for failure and for
                // results; failure also shows the invalid postal code message.
                when (state) {
                    AddressSearchView.State.FailedToGetData -> {
                        searchFragment.binding.cpiLoading.visibility = View.GONE

                        val message = searchFragment.getString(StringResourceIds.invalidPostalCodeKey)
                        searchFragment.showErrorWithOffset(message)
                    }
                    AddressSearchView.State.Loading -> {
                        searchFragment.binding.cpiLoading.visibility = View.VISIBLE
                    }
                    is AddressSearchView.State.ResultsFound -> {
                        searchFragment.binding.cpiLoading.visibility = View.GONE

                        val postalCode = state.postalCode
                        // For example, 3 results for a postal code fill the resource's two
                        // arguments with "3" and the code, and the code is then bolded wherever it
                        // appears in the message.
                        val message = searchFragment.getString(
                            StringResourceIds.addressesFoundForKey,
                            state.results.size.toString(),
                            postalCode
                        )

                        val spannableString = SpannableString.valueOf(message)
                        applyBoldSpan(spannableString, postalCode)
                        searchFragment.binding.resultsTitle.text = spannableString

                        // The results are copied into a new ArrayList for the adapter. A tap on an
                        // item sends BackWithResult to the view model instead of navigating here.
                        val results = state.results.toCollection(ArrayList<AddressResult>())
                        val adapter = AddressAdapter(results) { addressResult ->
                            (searchFragment.viewModel as AddressSearchViewModel).effects.send(
                                AddressSearchView.Effect.Navigate.BackWithResult(
                                    addressResult
                                )
                            )
                        }
                        searchFragment.binding.addressList.adapter = adapter
                    }
                }
            }
            1 -> {
                val effect = input as AddressSearchView.Effect
                val searchFragment = fragment as AddressSearchFragment
                when (effect) {
                    // Back only pops the stack. BackWithResult first publishes the address under
                    // "key_new_address" with request key "address_select_address" on the parent
                    // fragment manager, then pops, so the result is set before the screen leaves.
                    AddressSearchView.Effect.Navigate.Back -> searchFragment.findNavController().navigateUp()
                    is AddressSearchView.Effect.Navigate.BackWithResult -> {
                        val bundle = BundleBuilder.build(
                            Pair("key_new_address", effect.address)
                        )

                        // Set the results of the fragment
                        searchFragment.parentFragmentManager.setFragmentResult(
                            "address_select_address",
                            bundle
                        )

                        searchFragment.findNavController().navigateUp()
                    }
                }
            }
            2 -> {
                val addressResult = input as AddressResult
                // This follows the same path as a list tap in branch 0: the address is wrapped as
                // an effect for the view model, not delivered here.
                val viewModel = (fragment as AddressSearchFragment).viewModel as AddressSearchViewModel
                val effect = AddressSearchView.Effect.Navigate.BackWithResult(addressResult)

                viewModel.effects.send(effect)
            }
            else -> {
                // The lookup screen shows the same count message but without the bold span. Its
                // adapter calls the fragment's onAddressSelected directly, with no view model in
                // between.
                val results = input as AddressViewResults
                val lookupFragment = fragment as AddressLookupFragment

                val message = lookupFragment.getString(
                    StringResourceIds.addressesFoundForKey,
                    results.addressList.list.size.toString(),
                    results.postCode
                )
                lookupFragment.binding.resultsTitle.text = message

                val adapter = AddressAdapter(
                    results.addressList.list.toCollection(ArrayList<AddressResult>()),
                    lookupFragment::onAddressSelected
                )
                lookupFragment.binding.addressList.adapter = adapter
            }
        }
        return Unit
    }
}
