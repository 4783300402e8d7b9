/*
 * Lets the user edit an address, either by typing each line or by searching a postcode and picking
 * a result on another screen. Text watchers push every field change into UpdateAddressViewModel,
 * while AddressLookupViewModel runs the postcode search. Both view models report progress as
 * AddressResultStatus LiveData, which the fragment turns into button spinners, a postcode error or
 * navigation. A picked address comes back through onNavigationResult and is saved in the update
 * view model, whose address LiveData then refills the fields. Pressing Done asks the view model to
 * save the address, and a successful save pops this screen.
 */
package com.renterio.app.features.address.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.renterio.app.R
import com.renterio.app.databinding.FragmentUpdateAddressBinding
import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.address.models.AddressResultList
import com.renterio.app.features.address.models.AddressViewResults
import com.renterio.app.features.address.view.models.AddressResultStatus
import com.renterio.address.view.models.ChangeAddressSource
import com.renterio.app.features.address.view.viewmodel.AddressLookupViewModel
import com.renterio.app.features.address.view.viewmodel.UpdateAddressViewModel
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.scrollOnFocus
import com.renterio.ui.utils.string
import com.renterio.utilities.empty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Bundle key for the ChangeAddressSource argument. It is the same text as the literal read when
 * the update view model is built.
 */
internal const val SOURCE_TYPE = "SOURCE_TYPE"

class UpdateAddressFragment : BaseFragment(R.layout.fragment_update_address), NavigationResult {

    private val binding by viewBinding(FragmentUpdateAddressBinding::bind)

    private val addressLookupViewModel by viewModel<AddressLookupViewModel>()

    /**
     * The source is handed to Koin as a view model parameter. It is null when there are no
     * arguments or when the stored value is not a ChangeAddressSource, because of the safe cast.
     */
    private val updateAddressViewModel by viewModel<UpdateAddressViewModel> {
        parametersOf(arguments?.getSerializable("SOURCE_TYPE") as? ChangeAddressSource?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        initializeViewModel()
    }

    /**
     * Receives the address picked on the lookup screen. If the bundle has no "address" entry the
     * form is left as it is. Otherwise the value is cast to AddressResult and saved, and the
     * address observer refills the fields.
     */
    override fun onNavigationResult(result: Bundle) {
        if (result.get("address") != null) {
            updateAddressViewModel.saveSelectedAddress(result.get("address") as AddressResult)
        }
    }

    /**
     * Listeners are attached before the find button is set to its first state. The
     * View.setOnClickListener call makes the button clickable, so the later
     * showFindAddressActive(null) call is what leaves it disabled until a postcode is typed.
     */
    private fun initializeViews() {
        initializeToolbar()
        initializeScrollers()
        initializeTextInputs()
        setOnClickListeners()
        showFindAddressActive(null)
    }

    private fun initializeScrollers() {
        with(binding) {
            etPostcode.scrollOnFocus(nsvScroller, tilPostcode)
            etYourAddress.scrollOnFocus(nsvScroller, tilEnterYourAddress)
            etAddressLineTwo.scrollOnFocus(nsvScroller, tilAddressLineTwo)
            etAddressLineThree.scrollOnFocus(nsvScroller, tilAddressLineThree)
            etCity.scrollOnFocus(nsvScroller, tilCity)
            etCounty.scrollOnFocus(nsvScroller, tilCounty)
            setupShadowOnToolbarOnScroll(toolbar, nsvScroller)
        }
    }

    private fun initializeTextInputs() {
        with(binding) {
            // AllCaps makes typed postcode letters upper case before the watchers and the lookup
            // see them.
            etPostcode.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
            // This first watcher updates the find button's colour and clickability after every
            // postcode edit.
            etPostcode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    showFindAddressActive(editable)
                }
            })
            // This second watcher clears any invalid-postcode error just before each edit, so a
            // stale message goes away as soon as the user types.
            etPostcode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    tilPostcode.error = String.empty()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {}
            })
            // Clearing the text fires both postcode watchers, which also disables the find button
            // again.
            tilPostcode.setEndIconOnClickListener {
                etPostcode.setText(String.empty())
            }

            // Each address field sends its current text to the view model after every change. The
            // setText calls in handleAddressResult fire these watchers too, so a filled-in address
            // is written back into the view model field by field.
            etYourAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    updateAddressViewModel.saveYourAddressLine1(editable)
                }
            })
            etAddressLineTwo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    updateAddressViewModel.saveYourAddressLine2(editable)
                }
            })
            etAddressLineThree.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    updateAddressViewModel.saveYourAddressLine3(editable)
                }
            })
            etCity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    updateAddressViewModel.saveYourAddressCity(editable)
                }
            })
            etCounty.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    updateAddressViewModel.saveYourAddressCounty(editable)
                }
            })
        }
    }

    private fun setOnClickListeners() {
        with(binding) {
            // The save's progress and outcome arrive through addressResultStatus, handled by
            // handleCreateAddressResultStatus.
            mbDone.setOnClickListener {
                updateAddressViewModel.updateAddress()
            }
            mbFindMyAddress.setOnClickListener {
                // The search uses the postcode as it appears in the field. Results and status come
                // back through the lookup view model's LiveData.
                addressLookupViewModel.findMyAddress(etPostcode.string())
                activity?.hideKeyboard()
            }
        }
    }

    /**
     * Blank and null text count as empty. For example, "SW1" gives brand_light and a clickable
     * button, while "  " or null gives smoke_light and a button that ignores clicks.
     */
    private fun showFindAddressActive(editText: Editable?) {
        val color = if (editText.isNullOrBlank().not()) R.color.brand_light else R.color.smoke_light
        binding.mbFindMyAddress.apply {
            isClickable = editText.isNullOrBlank().not()
            setPlumMaterialButtonTextColor(context.getColorCompat(color))
        }
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    /**
     * Leaves the screen without saving; the edits held in the view model are not submitted.
     */
    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun initializeViewModel() {
        initializeAddressLookupViewModel()
        initializeUpdateAddressViewModel()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop delivering once the fragment's view
     * is destroyed.
     */
    private fun initializeAddressLookupViewModel() {
        addressLookupViewModel.addressLookupLiveData.observe(viewLifecycleOwner, { addressResultList ->
            handleAddressLookupResult(addressResultList)
        })
        addressLookupViewModel.status.observe(viewLifecycleOwner, { addressResultStatus ->
            handleAddressStatus(addressResultStatus)
        })
    }

    private fun initializeUpdateAddressViewModel() {
        updateAddressViewModel.address.observe(viewLifecycleOwner, { addressResult ->
            handleAddressResult(addressResult)
        })
        updateAddressViewModel.addressResultStatus.observe(viewLifecycleOwner, { addressResultStatus ->
            handleCreateAddressResultStatus(addressResultStatus)
        })
        updateAddressViewModel.findYourAddressVisible.observe(viewLifecycleOwner, { isAddressVisible ->
            handleShowFindYourAddressStatus(isAddressVisible)
        })
    }

    /**
     * A result list always leads straight to the results screen once the spinner is cleared.
     */
    private fun handleAddressLookupResult(addressResultList: AddressResultList) {
        hideLoadingOnAddressButton()
        goToAddressesFoundScreen(addressResultList)
    }

    /**
     * EXECUTING_CALL shows a spinner on the find button, and SUCCESSFUL_CALL removes it.
     * FAILED_CALL removes the spinner and shows the invalid-postcode error under the postcode
     * field.
     */
    private fun handleAddressStatus(addressResultStatus: AddressResultStatus) {
        when (addressResultStatus) {
            AddressResultStatus.EXECUTING_CALL -> showLoadingOnAddressButton()
            AddressResultStatus.SUCCESSFUL_CALL -> hideLoadingOnAddressButton()
            AddressResultStatus.FAILED_CALL -> failedPostalCodeActions()
            else -> {}
        }
    }

    /**
     * Overwrites all six fields with the saved address, including the postcode. The postcode
     * change re-runs showFindAddressActive through its watcher.
     */
    private fun handleAddressResult(addressResult: AddressResult) {
        binding.apply {
            etPostcode.setText(addressResult.postalCode)
            etYourAddress.setText(addressResult.line1)
            etAddressLineTwo.setText(addressResult.line2)
            etAddressLineThree.setText(addressResult.line3)
            etCity.setText(addressResult.city)
            etCounty.setText(addressResult.county)
        }
    }

    /**
     * The Done button shows a spinner while the save runs, and a success pops this screen. A
     * failure only resets the button and shows no message.
     */
    private fun handleCreateAddressResultStatus(addressResultStatus: AddressResultStatus) {
        when (addressResultStatus) {
            AddressResultStatus.EXECUTING_CALL -> binding.mbDone.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
            AddressResultStatus.SUCCESSFUL_CALL -> {
                findNavController().popBackStack()
            }
            AddressResultStatus.FAILED_CALL -> {
                // It is called without a state to end the loading shown during EXECUTING_CALL.
                binding.mbDone.setState()
            }
            else -> {}
        }
    }

    /**
     * The find button and its prompt text are shown or hidden together. GONE also removes them
     * from the layout.
     */
    private fun handleShowFindYourAddressStatus(isVisible: Boolean) {
        binding.mbFindMyAddress.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvEnterAddress.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showLoadingOnAddressButton() {
        // The spinner is on the find button only, so the Done button keeps its own state.
        binding.mbFindMyAddress.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun hideLoadingOnAddressButton() {
        binding.mbFindMyAddress.setState()
    }

    private fun failedPostalCodeActions() {
        hideLoadingOnAddressButton()
        // The error text stays until the next postcode edit clears it through the second watcher.
        binding.tilPostcode.error = getString(R.string.invalidPostalCodeKey)
    }

    /**
     * The postcode is read from the field when the results arrive, not when the search was
     * started.
     */
    private fun createAddressViewResult(addressResultList: AddressResultList): AddressViewResults {
        return AddressViewResults(binding.etPostcode.string(), addressResultList)
    }

    private fun goToAddressesFoundScreen(addressResultList: AddressResultList) {
        // The results are wrapped with the postcode and passed in a bundle under
        // "address_view_results", with the action ID used directly.
        findNavController().navigate(R.id.from_updateAddress_to_addressLookup, bundleOf("address_view_results" to createAddressViewResult(addressResultList)))
    }

}
