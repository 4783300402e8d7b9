/*
 * Collects a previous address for a loan form, with the loan view model owning the field values
 * and deciding what the screen does. Every edit in the six text fields is forwarded to
 * LoanPreviousAddressViewModel. That view model answers with a state, which decides whether
 * find-my-address is enabled, and with one-off effects that fill the fields, start a postcode
 * search, go back or show validation errors. The postcode search runs through
 * AddressLookupViewModel: its status drives the button's loading look and the postcode error, and
 * each result list opens the address lookup screen. The chosen address returns through
 * onNavigationResult and is handed to the loan view model.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanPreviousAddressBinding
import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.address.models.AddressResultList
import com.renterio.app.features.address.models.AddressViewResults
import com.renterio.app.features.address.view.models.AddressResultStatus
import com.renterio.app.features.address.view.viewmodel.AddressLookupViewModel
import com.renterio.app.features.switching.models.loan.LoanAddress
import com.renterio.app.features.switching.view.models.loans.LoanPreviousAddressView
import com.renterio.app.features.switching.view.models.loans.LoanValidationErrorResolver
import com.renterio.app.features.switching.view.viewmodels.loans.LoanPreviousAddressViewModel
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.scrollOnFocus
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.string
import com.renterio.utilities.empty

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements NavigationResult so the address picked on the lookup destination is delivered back to
 * onNavigationResult.
 */
class LoanPreviousAddressFragment : BaseFragment(R.layout.fragment_loan_previous_address), NavigationResult {

    /**
     * Both view models come from Koin and are scoped to this fragment, so they are discarded when
     * the fragment is.
     */
    private val loanPreviousAddressViewModel by viewModel<LoanPreviousAddressViewModel>()
    private val addressLookupViewModel by viewModel<AddressLookupViewModel>()

    private val binding by viewBinding(FragmentLoanPreviousAddressBinding::bind)
    /**
     * Lazy because resources can only be read once the fragment is attached, which is the case by
     * the time a validation error is shown.
     */
    private val validationErrorResolver: LoanValidationErrorResolver by lazy {
        LoanValidationErrorResolver(resources)
    }

    /**
     * Listeners are attached before the view models are observed, so text written by
     * fillAddressFields also passes through the TextWatchers and reaches the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        // System back and the toolbar arrow both go only to the view model; the fragment pops the
        // back stack only when a GoBack effect arrives.
        initializeBackPressCallback {
            loanPreviousAddressViewModel.onBackPressed()
        }

        initializeListeners()
        initializeViewModels()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            loanPreviousAddressViewModel.onBackPressed()
        }
    }

    private fun initializeListeners() {
        initializeScrollListeners()
        initializeTextInputs()
        initializeClickListeners()
    }

    private fun initializeScrollListeners() {
        with(binding) {
            etPostcode.scrollOnFocus(nsvScroller, tilPostcode)
            etYourAddress.scrollOnFocus(nsvScroller, tilEnterYourAddress)
            etAddressLineTwo.scrollOnFocus(nsvScroller, tilAddressLineTwo)
            etAddressLineThree.scrollOnFocus(nsvScroller, tilAddressLineThree)
            etCity.scrollOnFocus(nsvScroller, tilCity)
            etCounty.scrollOnFocus(nsvScroller, tilCounty)

            // The toolbar is marked selected whenever the content can still scroll upward, that
            // is, whenever it is not at the very top.
            nsvScroller.setOnScrollChangeListener { _, _, _, _, _ ->
                toolbar.isSelected = nsvScroller.canScrollVertically(-1)
            }
        }
    }

    private fun initializeTextInputs() {
        with(binding) {
            // AllCaps turns lower-case letters into capitals as text enters the field, so the
            // watchers below see "sw1a" already as "SW1A".
            etPostcode.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

            // Sends the whole postcode text after every change; a null Editable is passed on as
            // null rather than as an empty string.
            etPostcode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    loanPreviousAddressViewModel.onPostCodeChanged(editable?.toString())
                }
            })

            // Clears any postcode error just before each change, so a failed-lookup error vanishes
            // as soon as the user edits the postcode.
            etPostcode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    tilPostcode.error = String.empty()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {}
            })

            // Each remaining field sends its full text after every edit to its own view model
            // setter; programmatic setText calls also trigger these.
            etYourAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    loanPreviousAddressViewModel.onFirstAddressLineChanged(editable?.toString())
                }
            })

            etAddressLineTwo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    loanPreviousAddressViewModel.onSecondAddressLineChanged(editable?.toString())
                }
            })

            etAddressLineThree.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    loanPreviousAddressViewModel.onThirdAddressLineChanged(editable?.toString())
                }
            })

            etCity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    loanPreviousAddressViewModel.onCityChanged(editable?.toString())
                }
            })

            etCounty.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    loanPreviousAddressViewModel.onCountyChanged(editable?.toString())
                }
            })
        }
    }

    private fun initializeClickListeners() {
        with(binding) {
            // Only tells the view model; the actual lookup starts later, when the view model emits
            // SearchForAddresses.
            pmbFindMyAddress.setOnClickListener {
                view?.hideKeyboard()
                loanPreviousAddressViewModel.onFindMyAddressPressed()
            }

            pmbDone.setOnClickListener {
                view?.hideKeyboard()
                loanPreviousAddressViewModel.onDonePressed()
            }
        }
    }

    private fun initializeViewModels() {
        with(loanPreviousAddressViewModel) {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
            // render and handle never touch a stale binding.
            state.observe(viewLifecycleOwner) { render(it) }
            effect.observe(viewLifecycleOwner) { handle(it) }
            // Called after the observers are registered, so anything it posts to state or effect
            // is picked up by them.
            initialize()
        }

        with(addressLookupViewModel) {
            status.observe(viewLifecycleOwner) {
                renderAddressLookup(it)
            }
            // Every emitted result list resets the button and opens the lookup screen, even if the
            // list is empty.
            addressLookupLiveData.observe(viewLifecycleOwner) { result ->
                handleAddressResults(result)
            }
        }
    }

    private fun render(state: LoanPreviousAddressView.State?) {
        // A null state is ignored and leaves the button as it is.
        state ?: return

        when (state.findMyAddress) {
            is LoanPreviousAddressView.FindMyAddress.Enabled -> enableFindMyAddress()
            is LoanPreviousAddressView.FindMyAddress.Disabled -> disableFindMyAddress()
        }
    }

    private fun enableFindMyAddress() {
        with(binding.pmbFindMyAddress) {
            // Disabling turns off clicks and greys the text colour but leaves isEnabled alone, so
            // the button is not drawn as disabled by the framework.
            isClickable = true
            setPlumMaterialButtonTextColor(getThemedColor(context, R.attr.colorPrimary))
        }
    }

    private fun disableFindMyAddress() {
        with(binding.pmbFindMyAddress) {
            isClickable = false
            setPlumMaterialButtonTextColor(getThemedColor(context, R.attr.disableBackgroundColor))
        }
    }

    private fun handle(effect: LoanPreviousAddressView.Effect?) {
        // A null effect is dropped; each non-null effect maps to exactly one action.
        effect ?: return
        when (effect) {
            is LoanPreviousAddressView.Effect.ShowAddress -> fillAddressFields(effect.loanAddress)
            is LoanPreviousAddressView.Effect.SearchForAddresses -> searchWithPostCode(effect.postCode)
            is LoanPreviousAddressView.Effect.GoBack -> findNavController().popBackStack()
            is LoanPreviousAddressView.Effect.ShowValidationError -> showValidationError(effect.errors)
        }
    }

    private fun fillAddressFields(loanAddress: LoanAddress) {
        with(binding) {
            etPostcode.setText(loanAddress.postCode)
            etYourAddress.setText(loanAddress.line1)
            etAddressLineTwo.setText(loanAddress.line2)
            etAddressLineThree.setText(loanAddress.line3)
            etCity.setText(loanAddress.city)
            etCounty.setText(loanAddress.county)
        }
    }

    private fun searchWithPostCode(postCode: String) {
        addressLookupViewModel.findMyAddress(postCode)
    }

    /**
     * The errors are resource ids that the resolver merges with the multiple-errors title into one
     * message, and the snackbar is anchored above the Done button.
     */
    private fun showValidationError(errors: List<Int>) {
        with(validationErrorResolver) {
            showPlumSnackBarErrorToast(
                this@LoanPreviousAddressFragment,
                resolve(R.string.loanMultipleErrorsTitleKey, errors),
                binding.pmbDone
            )
        }
    }

    private fun renderAddressLookup(status: AddressResultStatus?) {
        // Null and any status not listed fall through and change nothing.
        when (status) {
            AddressResultStatus.EXECUTING_CALL -> showFindMyAddressLoading()
            AddressResultStatus.SUCCESSFUL_CALL -> hideFindMyAddressLoading()
            AddressResultStatus.FAILED_CALL -> showFindMyAddressError()
            else -> {
                // no op
            }
        }
    }

    private fun showFindMyAddressLoading() {
        with(binding) {
            pmbFindMyAddress.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
        }
    }

    private fun hideFindMyAddressLoading() {
        with(binding) {
            pmbFindMyAddress.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
        }
    }

    /**
     * On a failed lookup the button is first returned to its normal look, then the postcode field
     * shows the invalid-postcode message until the next edit clears it.
     */
    private fun showFindMyAddressError() {
        hideFindMyAddressLoading()

        with(binding) {
            tilPostcode.error = getString(R.string.invalidPostalCodeKey)
        }
    }

    private fun handleAddressResults(addressResults: AddressResultList) {
        hideFindMyAddressLoading()
        navigateToAddressLookup(addressResults)
    }

    private fun navigateToAddressLookup(addressResults: AddressResultList) {
        with(binding) {
            val navController = findNavController()
            // The postcode is read from the field at navigation time, not taken from the search
            // request, and is passed with the results to the lookup screen.
            val postCode = etPostcode.string()

            navController.navigate(
                LoanPreviousAddressFragmentDirections.actionLoanPreviousAddressFragmentToAddressLookupFragment(
                    AddressViewResults(postCode, addressResults)
                )
            )
        }
    }

    /**
     * Only the "address" key is read; if it is missing nothing happens, and a value that is not an
     * AddressResult throws ClassCastException at the cast.
     */
    override fun onNavigationResult(result: Bundle) {
        result.get("address")?.let { addressResult ->
            loanPreviousAddressViewModel.onSearchAddressResult(addressResult as AddressResult)
        }
    }
}
