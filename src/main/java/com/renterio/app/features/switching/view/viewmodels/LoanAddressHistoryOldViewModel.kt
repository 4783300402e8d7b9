/*
 * Drives a screen where the user edits a previous address for a loan and the dates they moved in
 * and out. `initialize` loads the stored record through the get use case and keeps it as one
 * mutable cached copy, or a fresh empty one on failure, then posts it as a single
 * `AddressHistoryView`. Date picks change only that copy. The address row and the continue button
 * save the copy and navigate only after the save succeeds. Continue first works out the months at
 * the address and runs validation, and it posts the errors instead of saving when any are found.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.address.view.models.AddressDetailsView
import com.renterio.app.features.brain.view.models.CurrentDateIntView
import com.renterio.app.features.switching.models.LoanPreviousAddress
import com.renterio.app.features.switching.usecase.GetLoanPreviousAddressUseCase
import com.renterio.app.features.switching.usecase.SaveLoanPreviousAddressUseCase
import com.renterio.app.features.switching.view.models.AddressHistoryView
import com.renterio.app.features.switching.view.models.ErrorStringId
import com.renterio.app.features.switching.view.models.LoanAddressHistoryNavigation
import com.renterio.app.features.switching.view.models.LoanAddressHistoryViewStatus
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.rest.utils.getCurrentTimemillis
import com.renterio.ui.utils.getCurrentDayToInt
import com.renterio.ui.utils.getCurrentMonthToInt
import com.renterio.ui.utils.getCurrentYearToInt
import com.renterio.ui.utils.getDateFromDatePicker
import com.renterio.ui.utils.monthsUntil

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import java.util.Date

class LoanAddressHistoryOldViewModel : ViewModel(), KoinComponent {

    private val getLoanPreviousAddressUseCase: GetLoanPreviousAddressUseCase by inject()
    private val saveLoanPreviousAddressUseCase: SaveLoanPreviousAddressUseCase by inject()
    private val loanEditValidationsResolver: LoanEditValidationsResolver by inject()

    val viewStatus = SingleLiveEvent<LoanAddressHistoryViewStatus>()
    val navigation = SingleLiveEvent<LoanAddressHistoryNavigation>()

    val addressDetailsViewLiveData = SingleLiveEvent<AddressDetailsView>()
    val whenMovedInLiveData = SingleLiveEvent<Date>()
    val whenMovedOutLiveData = SingleLiveEvent<Date>()
    val addressHistoryViewLiveData = SingleLiveEvent<AddressHistoryView>()

    /**
     * Working copy shared by every handler. Date selections mutate it in place and each save sends
     * it whole, so whatever it holds at that moment is what gets persisted.
     */
    private var loanPreviousAddressCachedData = LoanPreviousAddress()

    fun initialize() {
        getCachedView()
    }

    private fun getCachedView() {
        // The result arrives in the callback. `either` sends a failure to the reset handler and a
        // success to the caching handler, so the screen gets a view in both cases.
        getLoanPreviousAddressUseCase(viewModelScope) {
            it.either(::handlePreviousAddressFailure, ::handleLoanPreviousAddressSuccess)
        }
    }

    @VisibleForTesting
    internal fun handlePreviousAddressFailure(failure: Failure) {
        // Replacing the cache with an empty record gives later date edits and saves an object to
        // write into. An empty view is still posted so the form renders.
        loanPreviousAddressCachedData = LoanPreviousAddress()
        postLoanPreviousAddressView(loanPreviousAddressCachedData)
    }

    @VisibleForTesting
    internal fun handleLoanPreviousAddressSuccess(loanPreviousAddress: LoanPreviousAddress) {
        loanPreviousAddressCachedData = loanPreviousAddress
        postLoanPreviousAddressView(loanPreviousAddress)
    }

    /**
     * The prev* fields map into the address part. The moved-in and moved-out dates pass through
     * unchanged, including when they are null.
     */
    private fun postLoanPreviousAddressView(loanPreviousAddress: LoanPreviousAddress) {
        val addressDetails = AddressDetailsView(
            postcode = loanPreviousAddress.prevPostcode,
            addressLine1 = loanPreviousAddress.prevAddress1,
            addressLine2 = loanPreviousAddress.prevAddress2,
            city = loanPreviousAddress.prevCity,
            county = loanPreviousAddress.prevCounty
        )
        addressHistoryViewLiveData.postValue(
            AddressHistoryView(
                addressDetailsView = addressDetails,
                whenMovedIn = loanPreviousAddress.whenMovedIn,
                whenMovedOut = loanPreviousAddress.whenMovedOut
            )
        )
    }

    fun onWhenYouMovedInRowClicked() {
        // Both pickers open on today's date, not on the date already stored in the cache.
        viewStatus.postValue(LoanAddressHistoryViewStatus.MovedInDatePicker(getCurrentDay()))
    }

    fun onWhenYouMovedOutRowClicked() {
        viewStatus.postValue(LoanAddressHistoryViewStatus.MovedOutDatePicker(getCurrentDay()))
    }

    fun onAddressRowClicked() {
        // The cached copy is saved before leaving so edits made so far are kept. If the save
        // fails, no navigation is posted and the user stays on this screen.
        navigateWithCaching(LoanAddressHistoryNavigation.AddAddress)
    }

    fun onWhenDidYouMovedInDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        val date = getDateFromDatePicker(year, month, dayOfMonth)
        // Only the cache changes here. Nothing is stored until continue or the address row
        // triggers a save.
        loanPreviousAddressCachedData.whenMovedIn = date
        whenMovedInLiveData.postValue(date)
    }

    fun onWhenDidYouMovedOutDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        val date = getDateFromDatePicker(year, month, dayOfMonth)
        loanPreviousAddressCachedData.whenMovedOut = date
        whenMovedOutLiveData.postValue(date)
    }

    fun onBackPressed() {
        // Back posts navigation without calling the save use case.
        navigation.postValue(LoanAddressHistoryNavigation.GoBack)
    }

    fun onContinueClicked() {
        // Months at the address are only known once both dates are set
        loanPreviousAddressCachedData.apply {
            // Months are set only when both dates are non-null. Otherwise `prevMonthsAtAddress`
            // keeps whatever value the cache already had.
            whenMovedIn?.let { start ->
                whenMovedOut?.let { end ->
                    prevMonthsAtAddress = monthsUntil(start, end)
                }
            }
        }
        // Validation runs after the months step, so the check sees the freshly derived value.
        val validationErrors = getValidationErrorsList()
        if (validationErrors.isNotEmpty()) {
            // Each failing edit type is reduced to its string resource id so the view can show the
            // messages.
            val errorStringIds = validationErrors.map { ErrorStringId(it.errorStringId) }
            viewStatus.postValue(LoanAddressHistoryViewStatus.ValidationErrors(errorStringIds))
        } else {
            navigateWithCaching(LoanAddressHistoryNavigation.GoBack)
        }
    }

    private fun getValidationErrorsList(): List<LoanEditValidationsResolver.LoanEditType> {
        // A single check, `WHEN_MOVED_PREVIOUS_ADDRESS`, is applied to the whole cached record.
        val loanEditTypes = listOf(
            LoanEditValidationsResolver.LoanEditTypeValue(
                LoanEditValidationsResolver.LoanEditType.WHEN_MOVED_PREVIOUS_ADDRESS,
                loanPreviousAddressCachedData
            )
        )
        return loanEditValidationsResolver.getValidationErrorsList(loanEditTypes)
    }

    private fun navigateWithCaching(loanAddressHistoryNavigation: LoanAddressHistoryNavigation) {
        // Navigation is posted only inside the success callback. A failed save posts neither
        // navigation nor any error status.
        saveLoanPreviousAddressUseCase(
            SaveLoanPreviousAddressUseCase.Params(loanPreviousAddressCachedData),
            viewModelScope
        ) { result ->
            result.onSuccess { handleSaveLoanPreviousAddressSuccess(loanAddressHistoryNavigation) }
        }
    }

    @VisibleForTesting
    internal fun handleSaveLoanPreviousAddressSuccess(loanAddressHistoryNavigation: LoanAddressHistoryNavigation) {
        navigation.postValue(loanAddressHistoryNavigation)
    }

    private fun getCurrentDay(): CurrentDateIntView {
        // The clock is read once and day, month and year all come from the same millis, so the
        // three parts cannot straddle midnight.
        val currentDate = getCurrentTimemillis()
        val currentDay = getCurrentDayToInt(currentDate)
        val currentMonth = getCurrentMonthToInt(currentDate)
        val currentYear = getCurrentYearToInt(currentDate)
        return CurrentDateIntView(currentDay, currentMonth, currentYear)
    }

}
