/*
 * Lets the user enter a postcode and look up matching addresses. Two text watchers keep the find
 * button's clickability and colour in step with the input and clear any error as the user types.
 * Tapping the button sends the postcode to the view model. The view model's three LiveData streams
 * then drive the toolbar title, the button's loading and error state, and navigation. Navigation
 * either pops back or opens address selection with the found list and the edit flag, which comes
 * from the navigation arguments and is passed into the view model when it is created.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.navigation.fragment.navArgs

import com.renterio.app.R
import com.renterio.app.databinding.FragmentFindAddressBinding
import com.renterio.app.features.switching.view.models.AddressTitle
import com.renterio.app.features.switching.view.models.energy.AddressViewList
import com.renterio.app.features.switching.view.models.energy.FindAddressNavigation
import com.renterio.app.features.switching.view.models.energy.FindAddressViewEffect
import com.renterio.app.features.switching.view.viewmodels.energy.FindAddressViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.string
import com.renterio.utilities.empty

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FindAddressFragment : BaseFragment(R.layout.fragment_find_address) {

    private val binding by viewBinding(FragmentFindAddressBinding::bind)
    private val args: FindAddressFragmentArgs by navArgs()
    /**
     * Lazily resolved through Koin, so args.isEdit is read on first access. That first access is
     * the observe calls in initializeViewModel, or a toolbar or back-press tap if one comes
     * sooner.
     */
    private val viewModel: FindAddressViewModel by viewModel { parametersOf(args.isEdit) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }
    }

    private fun initializeListeners() {
        initializeTextInputs()
        setOnClickListeners()
        initializeBackPressCallback { viewModel.backPressed() }
    }

    private fun initializeViewModel() {
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so re-creating the view does not stack duplicate observers.
        viewModel.addressTitleLiveData.observe(viewLifecycleOwner, ::setAddressTitle)
        viewModel.findAddressViewEffect.observe(viewLifecycleOwner, ::handleViewEffect)
        viewModel.findAddressNavigation.observe(viewLifecycleOwner, ::handleNavigation)
    }

    /**
     * Back presses from the toolbar and the system both go through the view model, which decides
     * when GoBack is emitted.
     */
    private fun handleNavigation(action: FindAddressNavigation) {
        when (action) {
            is FindAddressNavigation.GoBack -> findNavController().popBackStack()
            is FindAddressNavigation.AddressList -> goToSelectAddress(
                action.addressViewList,
                action.isEdit
            )
        }
    }

    private fun goToSelectAddress(addressViewList: AddressViewList, isEdit: Boolean) {
        findNavController().navigate(
            FindAddressFragmentDirections.actionFindAddressFragmentToSelectAddressFragment(
                addressViewList,
                isEdit
            )
        )
    }

    /**
     * Success only clears the spinner, because the move to the address list arrives separately on
     * findAddressNavigation. Failure and an empty result both show the same invalid-postcode
     * error.
     */
    private fun handleViewEffect(viewEffect: FindAddressViewEffect) {
        when (viewEffect) {
            is FindAddressViewEffect.Loading -> showLoadingOnAddressButton()
            is FindAddressViewEffect.Success -> hideLoadingOnAddressButton()
            is FindAddressViewEffect.Failure -> failedPostalCodeActions()
            is FindAddressViewEffect.AddressListEmpty -> failedPostalCodeActions()
        }
    }

    private fun showLoadingOnAddressButton() {
        binding.mbFindMyAddress.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun hideLoadingOnAddressButton() {
        // Calls setState with its default argument to undo the CENTER_LOAD_VIEW state set by
        // showLoadingOnAddressButton.
        binding.mbFindMyAddress.setState()
    }

    private fun failedPostalCodeActions() {
        hideLoadingOnAddressButton()
        val invalidPostalCode = getString(R.string.invalidPostalCodeKey)
        binding.tilPostcode.error = invalidPostalCode
    }

    private fun setAddressTitle(title: AddressTitle) {
        binding.toolbar.apply {
            showNavigationIcon(title.navigationIcon)
            setTitle(title.getTitle(context))
        }
    }

    private fun initializeTextInputs() {
        with(binding) {
            // Assigning a new array replaces any filters already set, leaving only upper-casing of
            // typed text.
            etPostcode.filters = arrayOf(InputFilter.AllCaps())
            etPostcode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Runs after every change, including the programmatic clear from the end icon, so
                // clearing the field also disables the button.
                override fun afterTextChanged(postalCodeEditText: Editable?) {
                    showFindAddressActive(postalCodeEditText)
                }
            })

            // Clears the error before any edit, so a failed lookup's message disappears as soon as
            // the user changes the postcode.
            etPostcode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    tilPostcode.error = String.empty()
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(text: Editable?) {}
            })

            tilPostcode.setEndIconOnClickListener {
                etPostcode.setText(String.empty())
            }
        }
    }

    private fun setOnClickListeners() {
        with(binding) {
            // The field's current text is sent as typed, upper-cased by the filter. The keyboard
            // is hidden after the request starts so the loading button stays visible.
            mbFindMyAddress.setOnClickListener {
                viewModel.findMyAddress(etPostcode.string())
                activity?.hideKeyboard()
            }
        }
    }

    private fun showFindAddressActive(mEditable: Editable?) {
        // Blank text such as "   " counts as empty, so the button becomes unclickable and turns
        // smoke_light. "SW1A" makes it clickable and brand_light.
        val isPostcodeFilled = mEditable.isNullOrBlank().not()
        val buttonColor = if (isPostcodeFilled) R.color.brand_light else R.color.smoke_light

        with(binding.mbFindMyAddress) {
            isClickable = isPostcodeFilled
            setPlumMaterialButtonTextColor(context.getColorCompat(buttonColor))
        }
    }
}
