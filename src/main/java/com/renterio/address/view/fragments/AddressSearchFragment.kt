package com.renterio.address.view.fragments

import address.ui.AddressAdapter
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ids.LayoutIds
import app.resources2.AppStrings
import app.ui.util.applyBoldSpan
import com.renterio.address.databinding.FragmentAddressSearchBinding
import com.renterio.address.view.models.AddressSearchView
import com.renterio.address.view.viewmodels.AddressSearchViewModel
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.showErrorWithOffset
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The addresses that the postcode of the address screen holds (its find-my-address, toAddressSearch);
 * the one tapped is handed back to that screen under "address_select_address" ("key_new_address").
 * Written from its callers (AddressSearchFragmentLambda, FragmentCallback kinds 0 to 2, ClickHandler
 * kind 1), whose rendering of the view model's state and effects it does.
 */
class AddressSearchFragment : BaseFragment(LayoutIds.fragment_address_search) {
    val navArgs by navArgs<AddressSearchFragmentArgs>()
    val binding by viewBinding(FragmentAddressSearchBinding::bind)
    internal val viewModel: AddressSearchViewModel by viewModel { parametersOf(navArgs.postalCode) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = navArgs.postalCode
        binding.toolbar.setNavigationOnClickListener {
            viewModel.effects.value = AddressSearchView.Effect.Navigate.Back
        }
        binding.addressList.layoutManager = LinearLayoutManager(requireContext())
        viewModel.state.observe(viewLifecycleOwner) { state ->
            // The loading indicator is shown only while the addresses are fetched.
            binding.cpiLoading.visibility = if (state == AddressSearchView.State.Loading) View.VISIBLE else View.GONE
            when (state) {
                AddressSearchView.State.FailedToGetData ->
                    showErrorWithOffset(getString(AppStrings.invalidPostalCodeKey))
                AddressSearchView.State.Loading -> Unit
                is AddressSearchView.State.ResultsFound -> {
                    val message = SpannableString.valueOf(getString(
                        AppStrings.addressesFoundForKey, state.results.size.toString(), state.postalCode
                    ))
                    // The postcode inside the message is set in bold.
                    message.applyBoldSpan(state.postalCode)
                    binding.resultsTitle.text = message
                    binding.addressList.adapter = AddressAdapter(state.results) { address ->
                        viewModel.effects.value = AddressSearchView.Effect.Navigate.BackWithResult(address)
                    }
                }
            }
        }
        viewModel.effects.observe(viewLifecycleOwner) { effect ->
            if (effect is AddressSearchView.Effect.Navigate.BackWithResult) {
                // Set before leaving, so the address screen has it when it is back.
                parentFragmentManager.setFragmentResult("address_select_address", bundleOf("key_new_address" to effect.address))
            }
            findNavController().navigateUp()
        }
        viewModel.initialize()
    }
}
