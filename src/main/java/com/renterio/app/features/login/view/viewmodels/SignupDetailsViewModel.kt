/*
 * Runs the personal details step of signup: it collects name, birth date, nationality and address
 * into one mutable UserDetails, checks them on submit and saves them with separate user and
 * address update calls. Once the address save succeeds it loads config. Three flags record which
 * of the user save, address save and config load have succeeded, and whichever finishes last moves
 * the onboarding status on and emits a navigation target. Loaded countries decide whether a
 * country picker is offered, and the address country decides whether postcode lookup is shown.
 */
package com.renterio.app.features.login.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.OnboardingEvents
import com.renterio.analytics.events.OnboardingFlowEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.address.models.AddressViewResults
import com.renterio.app.features.address.models.Country
import com.renterio.app.features.address.models.CountryStatus
import com.renterio.app.features.address.usecase.AddressLookupUseCase
import com.renterio.app.features.address.usecase.AddressUpdateUseCase
import com.renterio.app.features.address.usecase.GetCountriesUseCase
import com.renterio.app.features.login.models.Nationality
import com.renterio.app.features.login.view.models.SignupDetailsActions
import com.renterio.app.features.login.view.models.SignupDetailsFindYourAddressStatus
import com.renterio.app.features.login.view.models.SignupDetailsViewStatus
import com.renterio.app.features.login.view.models.UserValidator
import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.usecase.UserUpdateUseCase
import com.renterio.app.features.user.view.models.OnboardingStatus
import com.renterio.app.features.user.view.models.UserOnboardingViewStatus
import com.renterio.app.utils.isNameValid
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.ui.utils.getCurrentDateIntToSimpleISO8601
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SignupDetailsViewModel : ViewModel(), KoinComponent {

    private val userUpdateUseCase : UserUpdateUseCase by inject()
    private val addressUpdateUseCase : AddressUpdateUseCase by inject()
    private val analyticsUseCase : AnalyticsUseCase by inject()
    private val getConfigUseCase : GetConfigUseCase by inject()
    private val addressLookupUseCase : AddressLookupUseCase by inject()
    private val getCountriesUseCase : GetCountriesUseCase by inject()

    /**
     * Request progress and outcomes: address lookup states, validation errors, Loading, Success
     * and Failed all go through this one stream.
     */
    val status = SingleLiveEvent<SignupDetailsViewStatus>()
    val findYourAddressStatus = SingleLiveEvent<SignupDetailsFindYourAddressStatus>()
    val actions = SingleLiveEvent<SignupDetailsActions>()
    val userDetailsLiveData = MutableLiveData<UserDetails>()
    val userDetailsStatus = SingleLiveEvent<UserOnboardingViewStatus>()
    val canSelectCountryLiveData = MutableLiveData<Boolean>()
    /**
     * Empty until getCountries succeeds, so opening the picker before then offers no countries.
     */
    private var countries = listOf<Country>()
    /**
     * Replaced by a new instance on submit; the single-field setters below change this object in
     * place.
     */
    private var userDetails = UserDetails()
    /**
     * Reset to false on every submit, so a result from an earlier attempt cannot count towards a
     * new one.
     */
    private var addressDataSaved : Boolean = false
    private var userDataSaved : Boolean = false
    private var configLoaded : Boolean = false

    /**
     * Country loading and the visibility check run without waiting for each other; the visibility
     * is checked again whenever the country changes.
     */
    fun initialize() {
        trackScreenEvent()
        getCountries()
        checkFindYourAddress()
    }

    init {
        // Starts hidden until a country is known to be GB.
        findYourAddressStatus.postValue(SignupDetailsFindYourAddressStatus.Hidden)
    }

    /**
     * The value is set directly rather than posted, so observers see it as soon as this runs.
     */
    private fun showHideCountrySelector(showCountrySelector: Boolean) {
        canSelectCountryLiveData.value = showCountrySelector
        if (showCountrySelector.not()) {
            // With the picker hidden the country defaults to GB. This also posts Visible for
            // address lookup and republishes the details.
            countrySelected(UK_COUNTRY)
        }
    }

    private fun getCountries() {
        getCountriesUseCase.invoke(CountryStatus.CURRENTLY_AVAILABLE, viewModelScope) {
            it.onSuccess { list ->
                countries = list
                // Example: one available country gives false, so the picker is hidden and GB is
                // applied; two or more show the picker.
                showHideCountrySelector(list.size >= 2)
            }.onFailure {
                showHideCountrySelector(false)
            }
        }
    }

    fun onNationalityClicked() {
        actions.postValue(SignupDetailsActions.NavigateToNationalities)
    }

    fun onDateOfBirthClicked() {
        actions.postValue(SignupDetailsActions.OpenDatePicker)
    }

    /**
     * Posts LoadingAddress first, then either SuccessAddress plus navigation carrying the postcode
     * and results, or FailedFetchingAddress.
     */
    fun onFindMyAddressClicked(postCode: String) {
        status.postValue(SignupDetailsViewStatus.LoadingAddress)
        addressLookupUseCase.invoke(postCode, viewModelScope) {
            it.onSuccess { resultList ->
                status.postValue(SignupDetailsViewStatus.SuccessAddress)
                actions.postValue(SignupDetailsActions.NavigateToAddressResults(AddressViewResults(postCode, resultList)))
            }.onFailure {
                status.postValue(SignupDetailsViewStatus.FailedFetchingAddress)
            }
        }
    }


    fun saveSelectedNationality(nationality: Nationality) {
        userDetails.nationality = nationality
        addressUpdated()
    }

    fun saveSelectedAddress(addressResult: AddressResult) {
        userDetails.address = addressResult
        addressUpdated()
    }

    /**
     * Every check runs, but only the first error is posted, in the order birthday, address,
     * personal. Example: a bad birth date together with an empty city reports only the birth date.
     */
    fun validateUserData(firstName: String,
                         lastName: String,
                         casualName: String,
                         yourAddress: String,
                         address2: String,
                         address3: String,
                         postCode: String,
                         city: String,
                         county: String,
                         postCodeAlt: String) {

        val userValidator = UserValidator(
            userDetails.birthDate,
            yourAddress,
            city,
            firstName,
            lastName,
            casualName
        )

        val birthdayDateError = userValidator.isBirthdayDateNotValid()
        val addressDataError = userValidator.isAddressDataNotValid()
        val personalDataError = userValidator.isPersonalDataNotValid()

        when {
            birthdayDateError != null -> {
                status.postValue(birthdayDateError)
            }
            addressDataError != null -> {
                status.postValue(addressDataError)
            }
            personalDataError != null -> {
                status.postValue(personalDataError)
            }
            else -> {
                saveCurrentUserDetails(firstName, lastName, casualName, yourAddress, address2, address3, postCode, postCodeAlt, city, county, userDetails.nationality, userDetails.birthDate)
                // Cleared before both requests start, because their callbacks set these flags.
                addressDataSaved = false
                userDataSaved = false
                configLoaded = false
                // Both updates run at the same time and each posts Loading. Their completion order
                // is not fixed, which is why the flags exist.
                executeUpdateUserData()
                executeUpdateAddressData()
            }
        }
    }

    private fun executeUpdateUserData() {
        status.postValue(SignupDetailsViewStatus.Loading)
        val params = UserUpdateUseCase.Params(createParameterMap(userDetails))
        userUpdateUseCase.invoke(params, viewModelScope) {
            it.either(::handleUserFailure, ::handleUpdateUserResult)
        }
    }

    private fun executeUpdateAddressData() {
        status.postValue(SignupDetailsViewStatus.Loading)
        addressUpdateUseCase.invoke(AddressUpdateUseCase.Params(userDetails.address), viewModelScope) {
            it.either(::handleAddressFailure, ::handleUpdateAddressData)
        }
    }

    /**
     * Failure only posts Failed. userDataSaved stays false, so the status update cannot run until
     * the form is submitted again.
     */
    private fun handleUserFailure(failure: Failure) {
        status.postValue(SignupDetailsViewStatus.Failed)
    }

    private fun handleAddressFailure(failure: Failure) {
        status.postValue(SignupDetailsViewStatus.Failed)
    }

    private fun handleUpdateAddressData(addressResult: AddressResult) {
        addressDataSaved = true
        // Config is fetched only after the address save, so configLoaded can be true only when
        // addressDataSaved already is.
        getConfig()
    }

    /**
     * Builds a new UserDetails from the submitted form values. Address lines, city and county
     * typed through the saveYourAddress setters are replaced here. The country is kept from the
     * current address.
     */
    private fun saveCurrentUserDetails(firstName: String?,
                                       lastName: String?,
                                       casualName: String?,
                                       address: String?,
                                       address2: String?,
                                       address3: String?,
                                       postalCode: String?,
                                       postalCodeAlt: String?,
                                       city: String?, county: String?, nationality: Nationality, dateOfBirth: String) {

        // Example: country GB takes the main postCode field; any other country takes postCodeAlt.
        val postCode = if (userDetails.address.country == "GB") postalCode else postalCodeAlt

        // The arguments are positional, so their order must match the AddressResult constructor
        // and not the order of this method's parameters.
        val addressResult = AddressResult(city.toString(),
            address.toString(),
            userDetails.address.country ,
            county.toString(),
            address3.toString(),
            postCode.toString(),
            address2.toString())

        this.userDetails = UserDetails(
            firstName = firstName.toString(),
            lastName = lastName.toString(),
            casualName = casualName.toString(),
            birthDate = dateOfBirth,
            nationality = nationality,
            address = addressResult)
    }

    /**
     * Sends only personal fields. The address goes through addressUpdateUseCase instead.
     */
    private fun createParameterMap(userDetails: UserDetails): HashMap<String, String> {
        val paramMap = hashMapOf<String, String>()
        paramMap["first_name"] = userDetails.firstName
        paramMap["last_name"] = userDetails.lastName
        paramMap["casual_name"] = userDetails.casualName
        paramMap["date_of_birth"] = userDetails.birthDate
        paramMap["nationality"] = userDetails.nationality.code

        return paramMap
    }

    private fun handleUpdateUserResult(userDetails: UserDetails) {
        userDataSaved = true
        // If this result arrives after the address and config steps, this check starts the status
        // update; otherwise configUpdate does it later.
        checkCallsExecuted()
    }

    private fun handleUpdateStatusResult(userDetails: UserDetails) {
        status.postValue(SignupDetailsViewStatus.Success)
        handleGetUserResult(userDetails)
    }

    private fun handleGetUserResult(userDetails: UserDetails) {
        // The when covers every OnboardingStatus constant with no else branch. CHAT_SETUP and
        // FUNDING_SOURCE_SETUP lead to the same screen.
        val viewStatus = when (OnboardingStatus.from(userDetails.onboardingStatus)) {
            OnboardingStatus.PERSONAL_DETAILS -> UserOnboardingViewStatus.NAVIGATE_TO_SIGNUP_DETAILS
            OnboardingStatus.INSTITUTION_LINK -> UserOnboardingViewStatus.NAVIGATE_TO_INSTITUTIONS_LINK
            OnboardingStatus.CHAT_SETUP, OnboardingStatus.FUNDING_SOURCE_SETUP -> UserOnboardingViewStatus.NAVIGATE_TO_FUNDING_SOURCE
            OnboardingStatus.COMPLETED -> UserOnboardingViewStatus.NAVIGATE_TO_NEXT_STEP
        }
        userDetailsStatus.postValue(viewStatus)
    }

    // The onboarding status is advanced only once user data, address and config have all succeeded
    private fun checkCallsExecuted() {
        // Example: the user save succeeds first and this check does nothing; the address save then
        // loads config, configUpdate(true) calls this again, and all three flags are true.
        if(addressDataSaved && userDataSaved && configLoaded){
            executeUserStatusUpdate()
        }
    }

    private fun executeUserStatusUpdate() {
        // Reuses the user update call with a map that holds only the new onboarding status.
        val params = UserUpdateUseCase.Params(createStatusParams())
        userUpdateUseCase.invoke(params, viewModelScope) {
            // A successful status update posts Success and then routes by the onboarding status in
            // the returned details. A failed one posts Failed.
            it.onSuccess(::handleUpdateStatusResult).onFailure { status.postValue(SignupDetailsViewStatus.Failed) }
        }
    }

    private fun createStatusParams(): HashMap<String, String>{
        val paramMap = hashMapOf<String, String>()
        // The only key sent; no personal fields go with it.
        paramMap["onboarding_status"] = "institution_link"

        return paramMap
    }

    fun saveBirthday(year: Int, month: Int, day: Int) {
        // Republishing afterwards lets the screen show the stored date.
        userDetails.birthDate = getCurrentDateIntToSimpleISO8601(year, month, day)
        addressUpdated()
    }

    fun saveFirstName(firstName: String) {
        // A name that fails isNameValid is ignored and the previous value stays. Unlike the date,
        // the change is not posted to userDetailsLiveData.
        if (isNameValid(firstName)) {
            userDetails.firstName = firstName
        }
    }

    fun saveLastName(lastName: String) {
        if (isNameValid(lastName)) {
            userDetails.lastName = lastName
        }
    }

    fun saveCasualName(casualName: String) {
        if (isNameValid(casualName)) {
            userDetails.casualName = casualName
        }
    }

    private fun trackScreenEvent() {
        analyticsUseCase.sendAnalyticsEvent(OnboardingEvents.ONBOARDING_SEEN_PERSONAL_DETAILS_SCREEN)
        analyticsUseCase.sendAnalyticsEvent(OnboardingFlowEvents.ONBOARDING_SEEN_PERSONAL_DETAILS_SCREEN)
    }

    fun saveYourAddressLine1(string : String) {
        // These setters change the current address in place and post nothing; a submit then
        // replaces these values with the form fields.
        userDetails.address.line1 = string
    }

    fun saveYourAddressLine2(string : String) {
        userDetails.address.line2 = string
    }

    fun saveYourAddressLine3(string : String) {
        userDetails.address.line3 = string
    }

    fun saveYourAddressCity(string : String) {
        userDetails.address.city = string
    }

    fun saveYourAddressCounty(string : String) {
        userDetails.address.county = string
    }

    private fun getConfig() {
        getConfigUseCase(viewModelScope) {
            // A config failure records false and posts Failed, so the three-flag check cannot
            // pass.
            it.onSuccess { configUpdate(true) }.onFailure { configUpdate(false) }
        }
    }

    private fun configUpdate(success: Boolean) {
        configLoaded = success
        if (!success) {
            status.postValue(SignupDetailsViewStatus.Failed)
        }
        checkCallsExecuted()
    }

    fun selectCountryClicked() {
        // The picker gets the loaded countries sorted by name; the stored order is unchanged.
        actions.postValue(SignupDetailsActions.OpenCountryResidencePicker(countries.sortedBy { it.name }))
    }

    fun countrySelected(country: Country) {
        // copy keeps every other address field and changes only the ISO country code.
        userDetails.address = userDetails.address.copy(country = country.isoCountryCode)
        addressUpdated()
    }

    private fun checkFindYourAddress() {
        // Postcode lookup is offered only when the address country is exactly "GB".
        findYourAddressStatus.postValue(if (userDetails.address.country == "GB") SignupDetailsFindYourAddressStatus.Visible else SignupDetailsFindYourAddressStatus.Hidden)
    }

    private fun addressUpdated() {
        checkFindYourAddress()
        // Posts the same UserDetails instance that later setters keep mutating.
        userDetailsLiveData.postValue(userDetails)
    }

}

private const val FIND_YOUR_ADDRESS_COUNTRY_CODE = "GB"
private const val MINIMUM_COUNTRIES_TO_SHOW_SELECTOR = 2

/**
 * The country applied when the picker is hidden, either because fewer than two countries are
 * available or because loading them failed.
 */
internal val UK_COUNTRY = Country(
    "🇬🇧 United Kingdom",
    "United Kingdom",
    "GBP",
    "GB",
    "GBR",
    CountryStatus.CURRENTLY_AVAILABLE
)
