/*
 * Collects a previous address, either typed field by field or filled in from a postcode lookup.
 * Every field edit goes to LoanPreviousAddressOldViewModel. That view model replies through three
 * streams: viewStatus sets the find button's state or clears the postcode, navigation asks to go
 * back, and addressResultLiveData fills the address fields. The find button sends the postcode to
 * AddressLookupViewModel; its status drives the button's spinner and the postcode error, and each
 * result list opens the lookup screen. onViewCreated wires all listeners and observers before
 * viewModel.initialize() runs, and bundles returned through onNavigationResult go to the view
 * model unchanged.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanPreviousAddressBinding
import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.address.models.AddressResultList
import com.renterio.app.features.address.models.AddressViewResults
import com.renterio.app.features.address.view.models.AddressResultStatus
import com.renterio.app.features.address.view.viewmodel.AddressLookupViewModel
import com.renterio.app.features.switching.view.models.LoanPreviousAddressNavigation
import com.renterio.app.features.switching.view.models.LoanPreviousAddressViewStatus
import com.renterio.app.features.switching.view.viewmodels.LoanPreviousAddressOldViewModel
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.scrollOnFocus
import com.renterio.ui.utils.string
import com.renterio.utilities.empty
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanPreviousAddressOldFragment : BaseFragment(R.layout.fragment_loan_previous_address),
    NavigationResult {

    /**
     * Both view models come from Koin and are scoped to this fragment; the lookup model handles
     * only the postcode search.
     */
    private val viewModel: LoanPreviousAddressOldViewModel by viewModel()
    private val addressLookupViewModel: AddressLookupViewModel by viewModel()
    private val binding by viewBinding(FragmentLoanPreviousAddressBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        // Hardware back and the toolbar arrow both defer to the view model; the screen pops only
        // when it emits GoBack.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeScrollers()
        initializeTextInputs()
        initializeClickListeners()
        initializeFindAddressButton()
        initializeViewModels()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    // region: Initialization

    private fun initializeScrollers() {
        binding.apply {
            etPostcode.scrollOnFocus(nsvScroller, tilPostcode)
            etYourAddress.scrollOnFocus(nsvScroller, tilEnterYourAddress)
            etAddressLineTwo.scrollOnFocus(nsvScroller, tilAddressLineTwo)
            etAddressLineThree.scrollOnFocus(nsvScroller, tilAddressLineThree)
            etCity.scrollOnFocus(nsvScroller, tilCity)
            etCounty.scrollOnFocus(nsvScroller, tilCounty)

            // canScrollVertically(-1) is true whenever the content is not at its top, so the
            // toolbar stays selected until the user scrolls fully up.
            nsvScroller.setOnScrollChangeListener { _, _, _, _, _ ->
                // Toolbar is selected while the content can still scroll up
                toolbar.isSelected = nsvScroller.canScrollVertically(-1)
            }
        }
    }

    private fun initializeTextInputs() {
        binding.apply {
            // The AllCaps filter uppercases input before the text listeners run, so the view model
            // and the lookup both receive the uppercase postcode.
            etPostcode.filters = arrayOf(InputFilter.AllCaps())
            etPostcode.addTextChangedListener { viewModel.onPostCodeTextChanged(it?.toString()) }
            tilPostcode.setEndIconOnClickListener { viewModel.onClearPostCode() }
            // This second listener on the same field clears any lookup error before each change,
            // so the error set by failedPostalCodeActions lasts only until the next edit,
            // including the programmatic clear in clearPostCode.
            etPostcode.addTextChangedListener(beforeTextChanged = { _, _, _, _ ->
                tilPostcode.error = String.empty()
            })
            etYourAddress.addTextChangedListener {
                viewModel.onAddressLineOneTextChanged(it?.toString())
            }
            etAddressLineTwo.addTextChangedListener {
                viewModel.onAddressLineTwoTextChanged(it?.toString())
            }
            etAddressLineThree.addTextChangedListener {
                viewModel.onAddressLineThreeTextChanged(it?.toString())
            }
            etCity.addTextChangedListener { viewModel.onCityTextChanged(it?.toString()) }
            etCounty.addTextChangedListener { viewModel.onCountyTextChanged(it?.toString()) }
        }
    }

    private fun initializeClickListeners() {
        binding.apply {
            pmbFindMyAddress.setOnClickListener {
                // The keyboard is hidden first; the lookup uses the postcode text as it stands at
                // the moment of the click.
                view?.hideKeyboard()
                addressLookupViewModel.findMyAddress(etPostcode.string())
            }
            pmbDone.setOnClickListener {
                view?.hideKeyboard()
                viewModel.onDoneClicked()
            }
        }
    }

    private fun initializeFindAddressButton() {
        // Sets the button's first state from any text the field already holds; an empty field
        // gives the inactive look.
        showFindAddressActive(binding.etPostcode.editableText.toString())
    }

    // endregion: Initialization

    // region: Navigation

    override fun onNavigationResult(result: Bundle) {
        viewModel.onNavigationResult(result)
    }

    // endregion: Navigation

    // region: ViewModels

    private fun initializeViewModels() {
        initializeAddressLookupViewModel()
        initializeViewModel()
    }

    private fun initializeAddressLookupViewModel() {
        // Every list this emits both stops the spinner and navigates, so a repeated emission opens
        // the lookup screen again.
        addressLookupViewModel.addressLookupLiveData.observe(viewLifecycleOwner) {
            handleAddressLookupResult(it)
        }
        addressLookupViewModel.status.observe(viewLifecycleOwner) {
            handleAddressStatus(it)
        }
    }

    private fun initializeViewModel() {
        viewModel.viewStatus.observe(viewLifecycleOwner) { status ->
            handleViewStatus(status)
        }

        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            handleNavigation(navigation)
        }

        viewModel.addressResultLiveData.observe(viewLifecycleOwner) { addressResult ->
            handleAddressResult(addressResult)
        }

        // Runs after all three observers are registered, so anything initialize publishes is
        // handled by this fragment.
        viewModel.initialize()
    }

    private fun handleViewStatus(status: LoanPreviousAddressViewStatus) {
        when (status) {
            is LoanPreviousAddressViewStatus.ShowFindAddressActive -> {
                showFindAddressActive(status.text)
            }
            is LoanPreviousAddressViewStatus.ClearPostCode -> {
                clearPostCode()
            }
        }
    }

    /**
     * Only clickability and text colour change, not isEnabled. Example: "  " is blank, so the
     * button is not clickable and uses smoke_light; "AB1" makes it clickable with brand_light.
     */
    private fun showFindAddressActive(value: String?) {
        binding.pmbFindMyAddress.apply {
            val active = !value.isNullOrBlank()
            isClickable = active
            setPlumMaterialButtonTextColor(
                ContextCompat.getColor(context, if (active) R.color.brand_light else R.color.smoke_light)
            )
        }
    }

    private fun clearPostCode() {
        // setText fires the postcode listeners, so the view model gets onPostCodeTextChanged("")
        // and the error is cleared. The button is then set inactive directly.
        binding.etPostcode.setText(String.empty())
        showFindAddressActive(null)
    }

    private fun handleNavigation(navigation: LoanPreviousAddressNavigation) {
        when (navigation) {
            is LoanPreviousAddressNavigation.GoBack -> {
                navigateBack()
            }
        }
    }

    /**
     * The spinner is stopped before leaving, so the button is not left loading when the user
     * returns.
     */
    private fun handleAddressLookupResult(addressList: AddressResultList) {
        hideLoadingOnAddressButton()
        navigateToAddressesFoundScreen(addressList)
    }

    /**
     * Any status not listed here leaves the button as it is.
     */
    private fun handleAddressStatus(addressResultStatus: AddressResultStatus) = when (addressResultStatus) {
        AddressResultStatus.SUCCESSFUL_CALL -> {
            hideLoadingOnAddressButton()
        }
        AddressResultStatus.FAILED_CALL -> {
            failedPostalCodeActions()
        }
        AddressResultStatus.EXECUTING_CALL -> {
            showLoadingOnAddressButton()
        }
        else -> Unit
    }

    private fun hideLoadingOnAddressButton() {
        binding.pmbFindMyAddress.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    private fun failedPostalCodeActions() {
        hideLoadingOnAddressButton()
        // The message stays until the postcode is edited again, as the listener set up in
        // initializeTextInputs clears it.
        binding.tilPostcode.error = getString(R.string.invalidPostalCodeKey)
    }

    private fun showLoadingOnAddressButton() {
        binding.pmbFindMyAddress.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    /**
     * Each setText fires that field's text listener, so the view model receives the filled values
     * exactly as if the user had typed them.
     */
    private fun handleAddressResult(addressResult: AddressResult) = binding.apply {
        etYourAddress.setText(addressResult.line1)
        etAddressLineTwo.setText(addressResult.line2)
        etAddressLineThree.setText(addressResult.line3)
        etCity.setText(addressResult.city)
        etCounty.setText(addressResult.county)
    }

    // endregion: ViewModels

    // region: Nav

    private fun createAddressViewResult(addressesFoundDesc: AddressResultList) = AddressViewResults(
        binding.etPostcode.string(),
        addressesFoundDesc
    )

    private fun navigateToAddressesFoundScreen(addressesFoundDesc: AddressResultList) {
        findNavController().navigate(
            R.id.from_loanPreviousAddressOldFragment_to_addressLookup,
            Bundle().apply {
                // The current postcode is bundled with the found list. It is read when navigating,
                // so any later edit to the field is not included.
                putSerializable("address_view_results", createAddressViewResult(addressesFoundDesc))
            }
        )
    }

    /**
     * The Boolean returned by popBackStack is ignored.
     */
    private fun navigateBack() = findNavController().popBackStack()

    // endregion: Nav
}
