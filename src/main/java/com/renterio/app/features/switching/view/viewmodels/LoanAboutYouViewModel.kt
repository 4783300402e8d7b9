/*
 * Drives the "about you" step of a personal loan switching form and reports to the screen through
 * observable fields. initialize sends an analytics event, loads the user's address and loads the
 * saved form into loanAboutYouCachedData. Row taps either post a bottom-sheet or picker status, or
 * save the cached form and navigate only after the save succeeds. Selection and text callbacks
 * change the cached form in place, and nothing is stored until the next navigation. The
 * previous-address record is fetched only when the loaded form says it is needed, and it feeds the
 * address check in validation.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.LoansEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.address.view.models.AddressDetailsView
import com.renterio.app.features.brain.view.models.CurrentDateIntView
import com.renterio.app.features.switching.models.LoanAboutYou
import com.renterio.app.features.switching.models.LoanPreviousAddress
import com.renterio.app.features.switching.usecase.GetLoanAboutYouUseCase
import com.renterio.app.features.switching.usecase.GetLoanPreviousAddressUseCase
import com.renterio.app.features.switching.usecase.SaveLoanAboutYouUseCase
import com.renterio.app.features.switching.view.models.ErrorStringId
import com.renterio.app.features.switching.view.models.GenderType
import com.renterio.app.features.switching.view.models.LoanAboutYouNavigation
import com.renterio.app.features.switching.view.models.LoanAboutYouView
import com.renterio.app.features.switching.view.models.LoanAboutYouViewStatus
import com.renterio.app.features.switching.view.models.NumberOfDependantsType
import com.renterio.app.features.switching.view.viewmodels.LoanEditValidationsResolver.LoanEditType
import com.renterio.app.features.switching.view.viewmodels.LoanEditValidationsResolver.LoanEditTypeValue
import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.rest.utils.getCurrentTimemillis
import com.renterio.ui.utils.getCurrentDayToInt
import com.renterio.ui.utils.getCurrentMonthToInt
import com.renterio.ui.utils.getCurrentYearToInt
import com.renterio.ui.utils.monthsUntil
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble

import java.util.Calendar
import java.util.Date

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Every dependency is a Koin `by inject()` delegate, so each one is resolved on its first use
 * rather than at construction.
 */
class LoanAboutYouViewModel : ViewModel(), KoinComponent {

    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getUserUseCase: GetUserUseCase by inject()
    private val getLoanAboutYouUseCase: GetLoanAboutYouUseCase by inject()
    private val saveLoanAboutYouUseCase: SaveLoanAboutYouUseCase by inject()
    private val getLoanPreviousAddressUseCase: GetLoanPreviousAddressUseCase by inject()
    private val loanEditValidationsResolver: LoanEditValidationsResolver by inject()

    /**
     * These are the outputs the screen observes. They are written with postValue, so the use-case
     * callbacks can set them from any thread.
     */
    val loanAboutYouViewStatus = SingleLiveEvent<LoanAboutYouViewStatus>()
    val loanAboutYouNavigation = SingleLiveEvent<LoanAboutYouNavigation>()
    val genderLiveData = SingleLiveEvent<GenderType>()
    val numberOfDependantsLiveData = SingleLiveEvent<NumberOfDependantsType>()
    val addressDetailsViewLiveData = SingleLiveEvent<AddressDetailsView>()
    val whenMovedLiveData = SingleLiveEvent<Date>()
    val loanAboutYouViewLiveData = SingleLiveEvent<LoanAboutYouView>()

    /**
     * Starts empty and is replaced when the cached form finishes loading, in either the success
     * or the failure handler; the selection and text callbacks read it.
     */
    private var loanAboutYouCachedData: LoanAboutYou = LoanAboutYou()
    /**
     * Stays null until the previous-address lookup finishes. That lookup only runs when
     * isPreviousAddressRequired is true, so addressValidation can receive null here.
     */
    private var loanPreviousAddressCachedData: LoanPreviousAddress? = null

    /**
     * Each call starts its own work in viewModelScope. Any edits made before getCachedView's
     * handler runs go into the empty default object, which that handler then replaces, so those
     * edits do not carry over.
     */
    fun initialize() {
        trackViewAboutYouPage()
        getUserDetailsFromDB()
        getCachedView()
    }

    private fun trackViewAboutYouPage() {
        analyticsUseCase.sendAnalyticsEvent(
            LoansEvents.SWITCHING_VIEW_ABOUT_YOU_PAGE,
            mapOf(
                "switch_type" to "personal_loan"
            ),
            null
        )
    }

    /**
     * Only success is handled, so on a failure no address is posted and addressDetailsViewLiveData
     * keeps no value.
     */
    private fun getUserDetailsFromDB() {
        getUserUseCase(viewModelScope) {
            it.onSuccess(::handleUserDetails)
        }
    }

    @VisibleForTesting
    internal fun handleUserDetails(userDetails: UserDetails) {
        val view = createUserDetailsView(userDetails)
        addressDetailsViewLiveData.postValue(view)
    }

    private fun getCachedView() {
        getLoanAboutYouUseCase(viewModelScope) {
            it.either(::handleLoanAboutYouFailure, ::handleLoanAboutYouSuccess)
        }
    }

    /**
     * A failed load still produces a blank form, and posting it lets the screen bind empty fields
     * rather than wait.
     */
    @VisibleForTesting
    internal fun handleLoanAboutYouFailure(failure: Failure) {
        loanAboutYouCachedData = LoanAboutYou()
        postLoanAboutYouView(loanAboutYouCachedData)
    }

    /**
     * The previous-address fetch is chained here because the decision to fetch depends on the form
     * that was just loaded.
     */
    @VisibleForTesting
    internal fun handleLoanAboutYouSuccess(loanAboutYou: LoanAboutYou) {
        loanAboutYouCachedData = loanAboutYou
        postLoanAboutYouView(loanAboutYouCachedData)
        if (loanAboutYouCachedData.isPreviousAddressRequired()) {
            getLoanPreviousAddressUseCase(viewModelScope) {
                it.either(::handleLoanPreviousAddressFailure, ::handleLoanPreviousAddressSuccess)
            }
        }
    }

    /**
     * A failure caches an empty LoanPreviousAddress instead of leaving null, and the address
     * history row is shown exactly as on success.
     */
    @VisibleForTesting
    internal fun handleLoanPreviousAddressFailure(failure: Failure) {
        loanPreviousAddressCachedData = LoanPreviousAddress()
        loanAboutYouViewStatus.postValue(LoanAboutYouViewStatus.ShowAddressHistoryRow)
    }

    @VisibleForTesting
    internal fun handleLoanPreviousAddressSuccess(loanPreviousAddress: LoanPreviousAddress) {
        loanPreviousAddressCachedData = loanPreviousAddress
        loanAboutYouViewStatus.postValue(LoanAboutYouViewStatus.ShowAddressHistoryRow)
    }

    /**
     * monthsAtAddress is not part of the view, so the screen cannot restore it from this post; it
     * is only recomputed when a date is picked.
     */
    private fun postLoanAboutYouView(loanAboutYou: LoanAboutYou) {
        loanAboutYouViewLiveData.postValue(
            LoanAboutYouView(
                loanAboutYou.genderType,
                loanAboutYou.maritalStatusType,
                loanAboutYou.numberOfDependantsType,
                loanAboutYou.phoneNumber,
                loanAboutYou.whenMoved,
                loanAboutYou.residentialTypeType,
                loanAboutYou.rentAmount
            )
        )
    }

    fun onHelpClicked() {
        loanAboutYouViewStatus.postValue(LoanAboutYouViewStatus.HelpBottomSheet)
    }

    fun onMaritalStatusRowClicked() {
        navigateWithCaching(LoanAboutYouNavigation.MaritalStatus)
    }

    fun onAddressHistoryClicked() {
        navigateWithCaching(LoanAboutYouNavigation.LoanAddressHistory)
    }

    fun onResidentialTypeRowClicked() {
        navigateWithCaching(LoanAboutYouNavigation.ResidentialType)
    }

    fun onGenderRowClicked() {
        loanAboutYouViewStatus.postValue(LoanAboutYouViewStatus.YourGenderBottomSheet)
    }

    fun onWhenYouMovedHereRowClicked() {
        loanAboutYouViewStatus.postValue(LoanAboutYouViewStatus.DatePicker(getCurrentDay()))
    }

    fun onNumberOfDependantsRowClicked() {
        loanAboutYouViewStatus.postValue(LoanAboutYouViewStatus.NumberOfDependantsBottomSheet)
    }

    fun onAddressRowClicked() {
        navigateWithCaching(LoanAboutYouNavigation.NewAddress)
    }

    /**
     * Like the other selection and text callbacks, this edits the cached object directly and only
     * echoes the value back for display.
     */
    fun onGenderSelected(gender: GenderType) {
        loanAboutYouCachedData.genderType = gender
        genderLiveData.postValue(gender)
    }

    fun onNumberOfDependantsSelected(numberOfDependants: NumberOfDependantsType) {
        loanAboutYouCachedData.numberOfDependantsType = numberOfDependants
        numberOfDependantsLiveData.postValue(numberOfDependants)
    }

    /**
     * A null text is stored as an empty string, so phoneNumber is never set to null by this
     * callback.
     */
    fun onPhoneNumberTextChanged(phoneNumber: String?) {
        loanAboutYouCachedData.phoneNumber = phoneNumber ?: ""
    }

    fun onRentAmountTextChanged(amount: String?) {
        val rentAmountDouble = amount.toSafeDouble()
        loanAboutYouCachedData.rentAmount = Amount(rentAmountDouble)
    }

    /**
     * The month goes straight into Calendar.MONTH, which is zero-based, so 0 gives January. Time
     * of day and any other fields come from the current instant of getInstance().
     */
    fun onWhenDidYouMovedDateSelected(year: Int, month: Int, day: Int) {
        val date = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        }.time

        // Both steps use the same Date. The second one recomputes whether the address history row
        // is needed each time a date is chosen.
        updateWhenMoved(date)
        updateMonthsAtAddress(date)
    }

    private fun updateWhenMoved(whenMoved: Date) {
        loanAboutYouCachedData.whenMoved = whenMoved
        whenMovedLiveData.postValue(whenMoved)
    }

    /**
     * The month count runs from the move-in date to the moment of this call. Storing it before
     * calling isPreviousAddressRequired lets the show or hide decision use the new value.
     */
    private fun updateMonthsAtAddress(whenMoved: Date) {
        val monthsAtAddress = monthsUntil(whenMoved, Date())
        loanAboutYouCachedData.monthsAtAddress = monthsAtAddress

        if (loanAboutYouCachedData.isPreviousAddressRequired()) {
            loanAboutYouViewStatus.postValue(LoanAboutYouViewStatus.ShowAddressHistoryRow)
        } else {
            loanAboutYouViewStatus.postValue(LoanAboutYouViewStatus.HideAddressHistoryRow)
        }
    }

    /**
     * Going back also saves the form first, so edits persist, and the GoBack navigation is posted
     * only after that save succeeds.
     */
    fun onBackPressed() {
        navigateWithCaching(LoanAboutYouNavigation.GoBack)
    }

    /**
     * Errors are turned into string ids for display and nothing is saved. Only a form with no
     * errors is saved and then moves on to the income step.
     */
    fun onContinueClicked() {
        val validationErrors = getValidationErrorsList()

        if (validationErrors.isNotEmpty()) {
            val errorMessageStringIds = validationErrors.map {
                ErrorStringId(it.errorStringId)
            }

            loanAboutYouViewStatus.postValue(
                LoanAboutYouViewStatus.ValidationErrors(errorMessageStringIds)
            )
        } else {
            navigateWithCaching(LoanAboutYouNavigation.LoanYourIncome)
        }
    }

    /**
     * The current cached form is saved before any navigation. The navigation event is posted only
     * inside onSuccess, so on a failed save no navigation is posted.
     */
    private fun navigateWithCaching(loanAboutYouNavigation: LoanAboutYouNavigation) {
        saveLoanAboutYouUseCase(
            SaveLoanAboutYouUseCase.Params(loanAboutYouCachedData),
            viewModelScope
        ) { result ->
            result.onSuccess {
                handleSaveLoanAboutYouSuccess(loanAboutYouNavigation)
            }
        }
    }

    @VisibleForTesting
    internal fun handleSaveLoanAboutYouSuccess(navigation: LoanAboutYouNavigation) {
        loanAboutYouNavigation.postValue(navigation)
    }

    /**
     * Five field checks are always built. The address check is added only when addressValidation
     * returns a non-null entry, and the resolver then reduces the combined list to the
     * LoanEditType entries that are reported.
     */
    private fun getValidationErrorsList(): List<LoanEditType> {
        val loanEditTypeList = mutableListOf(
            LoanEditTypeValue(LoanEditType.GENDER, loanAboutYouCachedData.genderType),
            LoanEditTypeValue(LoanEditType.MARITAL_STATUS, loanAboutYouCachedData.maritalStatusType),
            LoanEditTypeValue(
                LoanEditType.NUMBER_OF_DEPENDANTS,
                loanAboutYouCachedData.numberOfDependantsType
            ),
            LoanEditTypeValue(LoanEditType.INVALID_PHONE_NUMBER, loanAboutYouCachedData.phoneNumber),
            LoanEditTypeValue(
                LoanEditType.RESIDENTIAL_TYPE,
                loanAboutYouCachedData.residentialTypeType
            )
        )

        loanEditValidationsResolver.addressValidation(
            loanAboutYouCachedData.monthsAtAddress,
            loanPreviousAddressCachedData
        )?.let { addressValidationError -> loanEditTypeList.add(addressValidationError) }

        return loanEditValidationsResolver.getValidationErrorsList(loanEditTypeList)
    }

    /**
     * Copies the five address parts from the user record into the view in a fixed order: postal
     * code, line1, line2, city, county.
     */
    private fun createUserDetailsView(userDetails: UserDetails): AddressDetailsView =
        with(userDetails.address) {
            AddressDetailsView(postalCode, line1, line2, city, county)
        }

    /**
     * Splits the current timestamp into day, month and year integers, which the date picker status
     * carries when the move-in row is tapped.
     */
    private fun getCurrentDay(): CurrentDateIntView {
        val timestamp = getCurrentTimemillis()
        val day = timestamp.getCurrentDayToInt()
        val month = timestamp.getCurrentMonthToInt()
        val year = timestamp.getCurrentYearToInt()
        return CurrentDateIntView(day, month, year)
    }
}
