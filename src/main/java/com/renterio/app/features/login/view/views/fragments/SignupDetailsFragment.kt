/*
 * Drives the signup details form by saving each edited field into SignupDetailsViewModel,
 * forwarding clicks to it and reacting to what it emits. Six LiveData streams are observed. Status
 * sets button spinners and error snackbars, findYourAddressStatus swaps the UK and non-UK postcode
 * groups, and actions open pickers or the address lookup. userDetailsStatus picks the next graph,
 * userDetailsLiveData refills the fields, and canSelectCountryLiveData shows or hides the country
 * row. Picker results come back through onNavigationResult. Text set from stored details re-fires
 * the same watchers that save to the view model.
 */
package com.renterio.app.features.login.view.views.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog
import com.renterio.app.R
import com.renterio.app.databinding.FragmentSignupDetailsBinding
import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.address.models.AddressViewResults
import com.renterio.app.features.address.models.Country
import com.renterio.app.features.login.models.Nationality
import com.renterio.app.features.login.view.models.SignupDetailsActions
import com.renterio.app.features.login.view.models.SignupDetailsFindYourAddressStatus
import com.renterio.app.features.login.view.models.SignupDetailsViewStatus
import com.renterio.app.features.login.view.viewmodels.SignupDetailsViewModel
import com.renterio.app.features.login.view.views.CountriesBottomSheetDialog
import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.view.models.UserOnboardingViewStatus
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.app.utils.toSafeString
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.getColorCompat
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.scrollOnFocus
import com.renterio.ui.utils.visible
import com.renterio.ui.utils.gone
import com.renterio.support.view.PlumHelpSheetDialogHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignupDetailsFragment : BaseFragment(R.layout.fragment_signup_details), NavigationResult {

    override val needsToBeLoggedIn: Boolean
        get() = false

    private val binding by viewBinding(FragmentSignupDetailsBinding::bind)
    private val viewModel by viewModel<SignupDetailsViewModel>()

    /**
     * Stores the picked date in the view model exactly as the dialog reports it, then switches the
     * date label from its placeholder look to the regular subtitle style. The label text itself is
     * not set here.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        viewModel.saveBirthday(year, month, dayOfMonth)
        binding.tvDateOfBirth.setTextAppearance(R.style.PlumTheme_TextAppearance_Subtitle1)
    }

    override fun isScreenEligibleForLock(): Boolean {
        return false
    }

    /**
     * Views and their listeners are wired before the view model is observed, so values pushed into
     * fields by the observers pass through watchers that already exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        initializeToolbar()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.apply {
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    PlumHelpSheetDialogHelper.showHelpDialog(context)
                }
            })
            // The back arrow shares backPressedAction, which hides the keyboard before popping the
            // back stack.
            setNavigationOnClickListener {
                backPressedAction()
            }
        }
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvSignupDetails)
    }

    /**
     * A returned Bundle may hold a nationality, an address, both or neither, and each present
     * entry is cast to its model type and saved. The keyboard is hidden only on the nationality
     * path.
     */
    override fun onNavigationResult(result: Bundle) {
        if (result.get("nationality") != null) {
            view?.let { hideKeyboard(it) }
            viewModel.saveSelectedNationality(result.get("nationality") as Nationality)
        }
        if (result.get("address") != null) {
            viewModel.saveSelectedAddress(result.get("address") as AddressResult)
        }
    }

    private fun initializeViews() {
        initializeScrollers()
        initializeTextInputs()
        setOnClickListeners()
        // Must stay after setOnClickListeners, because Android's setOnClickListener makes a view
        // clickable again and would undo an earlier disable of the find-address button.
        initializeFindAddressButton()
    }

    private fun initializeScrollers() {
        with(binding) {
            etCasualName.scrollOnFocus(nsvSignupDetails, tilCasualName)
            etPostcode.scrollOnFocus(nsvSignupDetails, tilPostcode)
            etYourAddress.scrollOnFocus(nsvSignupDetails, tilEnterYourAddress)
            etAddressLineTwo.scrollOnFocus(nsvSignupDetails, tilAddressLineTwo)
            etAddressLineThree.scrollOnFocus(nsvSignupDetails, tilAddressLineThree)
            etCity.scrollOnFocus(nsvSignupDetails, tilCity)
            etCounty.scrollOnFocus(nsvSignupDetails, tilCounty)
            etPostcodeAlt.scrollOnFocus(nsvSignupDetails, tilPostcodeAlt)
            tilCountry.scrollOnFocus(nsvSignupDetails, tilCountry)
            // Focus shows the shared name helper text and scrolls the field into view, and losing
            // focus clears the helper text. Last name behaves the same, with the scroll done
            // inside onLastNameFocus.
            etFirstName.setOnFocusChangeListener { _, hasFocus ->
                when {
                    hasFocus -> showFirstNameHelperText()
                    !hasFocus -> hideFirstNameHelperText()
                }
            }
            etLastName.setOnFocusChangeListener { _, hasFocus ->
                when {
                    hasFocus -> onLastNameFocus()
                    !hasFocus -> hideLastNameHelperText()
                }
            }
        }
    }

    private fun initializeTextInputs() {
        binding.etPostcode.apply {
            // AllCaps upper-cases input as it is typed, so sw1a becomes SW1A before it reaches the
            // lookup.
            filters = arrayOf<InputFilter>(InputFilter.AllCaps())
            // Null or blank text disables the find-address button, and any other text enables it.
            // For example, a single space still counts as blank.
            addTextChangedListener {
                showFindAddressActive(it?.toSafeString()?.isBlank() ?: true)
            }
            addTextChangedListener(
                object : TextWatcher {
                    // Any edit clears an invalid-postcode error left by showFailedFetchingAddress.
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                        binding.tilPostcode.error = ""
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun afterTextChanged(p0: Editable?) {

                    }

                }
            )

            // Clearing the text also re-fires the listener above, and the explicit call disables
            // the button right away as well.
            binding.tilPostcode.setEndIconOnClickListener {
                binding.etPostcode.setText("")
                setFindMyAddressButtonNonClickable()
            }
        }
        // Each first-name edit is copied into the casual-name field, whose own watcher then saves
        // it. Typing a first name therefore overwrites any casual name entered earlier.
        binding.etFirstName.addTextChangedListener {
            binding.etCasualName.setText(it)
            viewModel.saveFirstName(it?.toSafeString().orEmpty())
        }

        // Each remaining field saves its full text to the view model on every change, and null
        // text is saved as an empty string.
        binding.etLastName.addTextChangedListener {
            viewModel.saveLastName(it?.toSafeString().orEmpty())
        }

        binding.etCasualName.addTextChangedListener {
            viewModel.saveCasualName(it?.toSafeString().orEmpty())
        }

        binding.etYourAddress.addTextChangedListener {
            viewModel.saveYourAddressLine1(it?.toSafeString().orEmpty())
        }

        binding.etAddressLineTwo.addTextChangedListener {
            viewModel.saveYourAddressLine2(it?.toSafeString().orEmpty())
        }

        binding.etAddressLineThree.addTextChangedListener {
            viewModel.saveYourAddressLine3(it?.toSafeString().orEmpty())
        }

        binding.etCity.addTextChangedListener {
            viewModel.saveYourAddressCity(it?.toSafeString().orEmpty())
        }

        binding.etCounty.addTextChangedListener {
            viewModel.saveYourAddressCounty(it?.toSafeString().orEmpty())
        }
    }

    /**
     * Scrolls so the view's top edge, measured within its parent, lines up with the top of the
     * scroll view.
     */
    private fun scrollToEditText(view: View) {
        binding.nsvSignupDetails.smoothScrollTo(0, view.top)
    }

    private fun onLastNameFocus() {
        scrollToEditText(binding.tiLastName)
        showLastNameHelperText()
    }

    private fun showFirstNameHelperText() {
        scrollToEditText(binding.tilFirstName)
        binding.tilFirstName.setHelperText(getString(R.string.nameHelperTextKey))
    }

    private fun hideFirstNameHelperText() {
        binding.tilFirstName.setHelperText("")
    }

    private fun showLastNameHelperText() {
        binding.tiLastName.setHelperText(getString(R.string.nameHelperTextKey))
    }

    private fun hideLastNameHelperText() {
        binding.tiLastName.setHelperText("")
    }

    /**
     * Sets the starting button state from whatever postcode text the field already holds, treating
     * a missing editable as blank.
     */
    private fun initializeFindAddressButton() {
        showFindAddressActive(binding.etPostcode.editableText?.isBlank() ?: true)
    }

    /**
     * True means disabled, so the button stops taking clicks and greys its text. False re-enables
     * it with the brand colour.
     */
    private fun showFindAddressActive(nonClickable: Boolean) {
        if (nonClickable) setFindMyAddressButtonNonClickable() else setFindMyAddressButtonClickable()
    }

    private fun setFindMyAddressButtonClickable() {
        binding.mbFindMyAddress.apply {
            isClickable = true
            setPlumMaterialButtonTextColor(
                color = context.getColorCompat(R.color.brand_light)
            )
        }
    }

    private fun setFindMyAddressButtonNonClickable() {
        binding.mbFindMyAddress.apply {
            isClickable = false
            setPlumMaterialButtonTextColor(
                color = context.getColorCompat(R.color.smoke_light)
            )
        }
    }

    /**
     * Each click only notifies the view model, and any resulting screen opens later through the
     * actions stream. Find my address sends the postcode text as shown, already upper-cased by the
     * filter.
     */
    private fun setOnClickListeners() {
        binding.cntDateOfBirth.setOnClickListener {
            viewModel.onDateOfBirthClicked()
        }
        binding.cntNationality.setOnClickListener {
            viewModel.onNationalityClicked()
        }
        binding.mbFindMyAddress.setOnClickListener {
            viewModel.onFindMyAddressClicked(binding.etPostcode.text.toString())
        }
        binding.mbContinue.setOnClickListener {
            onContinueClicked()
        }
        binding.etCountry.setOnClickListener {
            viewModel.selectCountryClicked()
        }
    }

    /**
     * Every observer is bound to the view lifecycle, so updates stop when the view is destroyed
     * and resume for a new view.
     */
    private fun initializeViewModel() {
        viewModel.status.observe(viewLifecycleOwner) { status ->
            handleStatus(status)
        }

        viewModel.findYourAddressStatus.observe(viewLifecycleOwner) { status ->
            handleFindYourAddressStatus(status)
        }

        viewModel.actions.observe(viewLifecycleOwner) { action ->
            handleActions(action)
        }

        viewModel.userDetailsStatus.observe(viewLifecycleOwner) { status ->
            handleUserStatus(status)
        }

        viewModel.userDetailsLiveData.observe(viewLifecycleOwner) { userDetails ->
            handleUserDetails(userDetails)
        }

        viewModel.canSelectCountryLiveData.observe(viewLifecycleOwner) { canSelectCountry ->
            binding.groupCountry.visibility = if (canSelectCountry) View.VISIBLE else View.GONE
        }

        // Called only once every observer above is attached.
        viewModel.initialize()
    }

    /**
     * Exactly one postcode group is visible at a time. Visible shows the UK group and hides the
     * non-UK one, and Hidden does the reverse.
     */
    private fun handleFindYourAddressStatus(findYourAddressStatus: SignupDetailsFindYourAddressStatus) {
        when (findYourAddressStatus) {
            SignupDetailsFindYourAddressStatus.Hidden -> hideFindYourAddress()
            SignupDetailsFindYourAddressStatus.Visible -> showFindYourAddress()
        }
    }

    private fun showFindYourAddress() {
        with(binding) {
            visible(groupUkPostcode)
            gone(groupNonUkPostcode)
        }
    }

    private fun hideFindYourAddress() {
        with(binding) {
            gone(groupUkPostcode)
            visible(groupNonUkPostcode)
        }
    }

    /**
     * Refills every field from stored details. Each setText fires that field's watcher, so the
     * same values are also saved back to the view model.
     */
    private fun handleUserDetails(userDetails: UserDetails) {
        showUserDetails(userDetails)
        showNationality(userDetails.nationality)
        showAddress(userDetails.address)
        showDateOfBirth(userDetails.birthDate)
    }

    /**
     * Order matters here. Setting the first name copies it into the casual name, and only the
     * later call leaves the stored casual name in place. Swapping the lines would show the first
     * name in both fields.
     */
    private fun showUserDetails(userDetails: UserDetails) {
        with(binding) {
            etFirstName.setText(userDetails.firstName)
            etLastName.setText(userDetails.lastName)
            etCasualName.setText(userDetails.casualName)
        }
    }

    /**
     * The same postcode fills both the UK and the non-UK field, so whichever group is visible
     * shows it. Filling etPostcode also updates the find-address button through its watcher.
     */
    private fun showAddress(addressResult: AddressResult) {
        with(binding) {
            etYourAddress.setText(addressResult.line1)
            etAddressLineTwo.setText(addressResult.line2)
            etAddressLineThree.setText(addressResult.line3)
            etCity.setText(addressResult.city)
            etCounty.setText(addressResult.county)
            etPostcode.setText(addressResult.postalCode)
            etPostcodeAlt.setText(addressResult.postalCode)
        }
    }

    /**
     * A blank date leaves the placeholder text and its styling untouched. Otherwise the string is
     * shown as given, with the same subtitle style that dateSetListener applies.
     */
    private fun showDateOfBirth(date: String) {
        if (date.isNotBlank()) {
            binding.tvDateOfBirth.setText(date)
            binding.tvDateOfBirth.setTextAppearance(R.style.PlumTheme_TextAppearance_Subtitle1)
        }
    }

    private fun showNationality(nationality: Nationality) {
        binding.tvNationalityName.setText(nationality.name)
    }

    private fun goToNationalitiesScreen() {
        view?.let { hideKeyboard(it) }
        findNavController(this)
            .navigate(
                SignupDetailsFragmentDirections.actionSignupDetailsFragmentToNationalitiesFragment()
            )
    }

    /**
     * Sends the raw text of every field, including both postcode fields, and leaves choosing and
     * checking them to the view model. Results return as status updates such as MissingUserDetails
     * or Loading.
     */
    private fun onContinueClicked() {
        with(binding) {
            viewModel.validateUserData(
                firstName = etFirstName.text.toString(),
                lastName = etLastName.text.toString(),
                casualName = etCasualName.text.toString(),
                yourAddress = etYourAddress.text.toString(),
                address2 = etAddressLineTwo.text.toString(),
                address3 = etAddressLineThree.text.toString(),
                postCode = etPostcode.text.toString(),
                city = etCity.text.toString(),
                county = etCounty.text.toString(),
                postCodeAlt = etPostcodeAlt.text.toString()
            )
        }
    }

    /**
     * Opens the picker preset to the YEAR, MONTH and DAY constants rather than to any stored birth
     * date, and the choice reaches dateSetListener. Nothing opens when the fragment has no
     * context.
     */
    private fun goToDatePickerScreen() {
        context?.let {
            MaterialStyledDatePickerDialog(
                it,
                dateSetListener,
                YEAR,
                MONTH,
                DAY
            ).apply {
                show()
            }
        }
    }

    private fun backPressedAction() {
        view?.let { hideKeyboard(it) }
        findNavController(this)
            .popBackStack()
    }

    /**
     * The lookup left the find-address button loading, so both buttons are reset before leaving.
     * The results travel by raw action id under the key address_view_results.
     */
    private fun goToAddressesFoundScreen(addressViewResults: AddressViewResults) {
        view?.let { hideKeyboard(it) }
        setButtonsAsNormal()
        findNavController(this).navigate(
            R.id.action_signupDetailsFragment_to_addressLookupFragment,
            Bundle().apply {
                putSerializable("address_view_results", addressViewResults)
            }
        )
    }

    /**
     * Both the institutions link and the funding source statuses lead to the institution list
     * graph, and next step leads to PIN creation. Every other status is ignored.
     */
    private fun handleUserStatus(status: UserOnboardingViewStatus) {
        when (status) {
            UserOnboardingViewStatus.NAVIGATE_TO_NEXT_STEP -> navigateToCreatePinScreen()
            UserOnboardingViewStatus.NAVIGATE_TO_INSTITUTIONS_LINK -> navigateToInstitutionsLink()
            UserOnboardingViewStatus.NAVIGATE_TO_FUNDING_SOURCE -> navigateToInstitutionsLink()
            else -> Unit
        }
    }

    private fun navigateToInstitutionsLink() {
        view?.let { hideKeyboard(it) }
        findNavController(this)
            .navigate(SignupDetailsFragmentDirections.actionSignupDetailsFragmentToNavGraphInstitutionList())
    }

    private fun navigateToCreatePinScreen() {
        view?.let { hideKeyboard(it) }
        findNavController(this)
            .navigate(SignupDetailsFragmentDirections.actionSignupDetailsFragmentToNavGraphCreatePin())
    }

    /**
     * Nationality and address results navigate away from this screen, while the date and country
     * pickers open as dialogs over it.
     */
    private fun handleActions(action: SignupDetailsActions) {
        when (action) {
            is SignupDetailsActions.NavigateToNationalities -> goToNationalitiesScreen()
            is SignupDetailsActions.NavigateToAddressResults -> goToAddressesFoundScreen(action.addressViewResults)
            is SignupDetailsActions.OpenDatePicker -> goToDatePickerScreen()
            is SignupDetailsActions.OpenCountryResidencePicker -> openCountryPicker(action.countries)
        }
    }

    /**
     * The chosen country is saved in the view model and its display name is shown in the country
     * field. Nothing opens when the fragment has no activity.
     */
    private fun openCountryPicker(countries: List<Country>) {
        activity?.let {
            CountriesBottomSheetDialog(it, countries, R.string.countryOfResidenceKey) { country ->
                viewModel.countrySelected(country)
                binding.etCountry.setText(country.displayName)
            }.show()
        }
    }

    /**
     * Loading puts the spinner on continue, and LoadingAddress puts it on find my address.
     * Success, SuccessAddress and Failed return both buttons to normal, while the three
     * missing-data statuses only show a snackbar and leave the buttons as they are.
     */
    private fun handleStatus(status: SignupDetailsViewStatus) {
        when (status) {
            SignupDetailsViewStatus.MissingAddressDetails -> showMissingAddressDetails()
            SignupDetailsViewStatus.MissingUserDetails -> showMissingUserDetails()
            SignupDetailsViewStatus.MissingBirthdayDetails -> showMissingBirthdayDetails()
            SignupDetailsViewStatus.Loading -> setButtonAsLoading(binding.mbContinue)
            SignupDetailsViewStatus.LoadingAddress -> setButtonAsLoading(binding.mbFindMyAddress)
            SignupDetailsViewStatus.Success -> setButtonsAsNormal()
            SignupDetailsViewStatus.SuccessAddress -> setButtonsAsNormal()
            SignupDetailsViewStatus.Failed -> setButtonsAsNormal()
            SignupDetailsViewStatus.FailedFetchingAddress -> showFailedFetchingAddress()
        }
    }

    private fun setButtonAsLoading(button: PlumMaterialButton) {
        with(button) {
            setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
        }
    }

    private fun setButtonsAsNormal() {
        with(binding) {
            mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
            mbFindMyAddress.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
        }
    }

    /**
     * Each missing-data error is shown as a snackbar anchored to the continue button so that it
     * stays above it.
     */
    private fun showMissingUserDetails() {
        val errorMessage = getString(R.string.userDataMissingKey)
        showPlumSnackBarErrorToast(
            text = errorMessage,
            anchorView = binding.mbContinue
        )
    }

    private fun showMissingAddressDetails() {
        val errorMessage = getString(R.string.addressDataMissingKey)
        showPlumSnackBarErrorToast(
            text = errorMessage,
            anchorView = binding.mbContinue
        )
    }

    private fun showMissingBirthdayDetails() {
        val errorMessage = getString(R.string.dateOfBirthMissingKey)
        showPlumSnackBarErrorToast(
            text = errorMessage,
            anchorView = binding.mbContinue
        )
    }

    /**
     * Unlike the other failures, a failed lookup marks the postcode field itself, and the next
     * edit clears it through the TextWatcher.
     */
    private fun showFailedFetchingAddress() {
        setButtonsAsNormal()
        binding.tilPostcode.error = getString(R.string.invalidPostalCodeKey)
    }
}

/**
 * Same string that onNavigationResult reads as a literal for the nationality, and ADDRESS below
 * matches its address key.
 */
const val NATIONALITY = "nationality"

const val ADDRESS = "address"

/**
 * DAY, MONTH and YEAR are the birthday picker's starting date in goToDatePickerScreen. MONTH is
 * handed to the dialog unchanged, in the dialog's own month numbering.
 */
const val DAY = 27

const val MONTH = 5

const val YEAR = 1988
