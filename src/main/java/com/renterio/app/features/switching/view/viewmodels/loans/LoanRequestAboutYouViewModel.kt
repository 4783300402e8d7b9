/*
 * Backs the "about you" step of a loan request. It loads the user's address and any saved answers
 * into a LiveData State, turns taps into one-shot Effects for pickers, help and navigation, and
 * saves the answers before each navigation. initialize must be called first. The two loads each
 * copy only their own fields into the current State, so either may finish first. Picker selections
 * replace State with a copy so observers are notified, while text edits change the current State
 * in place without emitting. Continue validates five fields, then either reports errors or tracks
 * analytics, saves and moves on.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.switching.loan.LoanEvent
import com.renterio.analytics.events.switching.loan.LoanEventPage
import com.renterio.analytics.events.switching.loan.LoanEventProperty
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.switching.models.loan.LoanAddress
import com.renterio.app.features.switching.models.loan.LoanRequestAboutYou
import com.renterio.app.features.switching.models.loan.NumberOfDependants
import com.renterio.app.features.switching.models.loan.ResidentialStatus
import com.renterio.app.features.switching.models.loan.Title
import com.renterio.app.features.switching.usecase.loan.GetLoanRequestAboutYouUseCase
import com.renterio.app.features.switching.usecase.loan.SaveLoanRequestAboutYouUseCase
import com.renterio.app.features.switching.view.models.loans.LoanRequestAboutYouView.Effect
import com.renterio.app.features.switching.view.models.loans.LoanRequestAboutYouView.State
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble

class LoanRequestAboutYouViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val getLoanRequestAboutYouUseCase: GetLoanRequestAboutYouUseCase,
    private val saveLoanRequestAboutYouUseCase: SaveLoanRequestAboutYouUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : ViewModel() {
    /**
     * Built on first use, which is the first onContinuePressed.
     */
    private val validator by lazy { LoanRequestValidator() }
    /**
     * Starts as a default State so the copy-based updates have a value to copy from. If it were
     * ever null, each copy would yield null.
     */
    val state: MutableLiveData<State> = MutableLiveData(State())
    /**
     * Carries one-shot UI actions: pickers, help, validation errors and navigation targets.
     */
    val effect = SingleLiveEvent<Effect>()

    /**
     * Results from both loads are handled only on success. A failed load leaves the defaults in
     * place.
     */
    fun initialize() {
        fetchUserDetails()
        fetchLoanAboutYou()
    }

    private fun fetchUserDetails() {
        getUserUseCase.invoke(scope = viewModelScope) {
            it.onSuccess { userDetails ->
                saveUserAddress(userDetails.address)
            }
        }
    }

    @VisibleForTesting
    internal fun saveUserAddress(addressResult: AddressResult) {
        val newState = state.value?.copy(address = LoanAddress.fromAddressResult(addressResult))
        state.value = newState
    }

    private fun fetchLoanAboutYou() {
        getLoanRequestAboutYouUseCase.invoke(scope = viewModelScope) {
            it.onSuccess { loanRequestAboutYou ->
                setState(loanRequestAboutYou)
            }
        }
    }

    @VisibleForTesting
    internal fun setState(loanRequestAboutYou: LoanRequestAboutYou) {
        val newState = state.value?.copy(
            title = loanRequestAboutYou.title,
            numberOfDependants = loanRequestAboutYou.numberOfDependants,
            phoneNumber = loanRequestAboutYou.phoneNumber,
            yearsAtAddress = loanRequestAboutYou.yearsAtAddress,
            residentialStatus = loanRequestAboutYou.residentialStatus,
            rentalMortgageAmount = loanRequestAboutYou.rentalMortgageAmount
        )
        state.value = newState
    }

    fun onHelpClicked() {
        effect.value = Effect.ShowHelp
    }

    fun onTitleClicked() {
        // UNDEFINED is left out of the choices offered. The same filtering is used for dependants
        // and residential status below.
        val possibilityList = Title.values().filter { it != Title.UNDEFINED }
        effect.value = Effect.ShowTitleSelection(possibilityList)
    }

    fun onNumberOfDependantsClicked() {
        val possibilityList =
            NumberOfDependants.values().filter { it != NumberOfDependants.UNDEFINED }
        effect.value = Effect.ShowNumberOfDependantsSelection(possibilityList)
    }

    fun onPhoneNumberChanged(phoneNumber: String?) {
        // Null or blank input is ignored, so erasing the field keeps the previously stored number.
        // For example, "" leaves "0770..." unchanged.
        if (phoneNumber.isNullOrBlank().not()) {
            if (phoneNumber != state.value?.phoneNumber) {
                // Assigns in place rather than setting state.value, so observers are not notified
                // of typing. The new number is still picked up by the next save or validation.
                state.value?.phoneNumber = phoneNumber
            }
        }
    }

    /**
     * The address and years are edited on other screens. The current answers are saved first so
     * they survive the round trip.
     */
    fun onChangeAddressClicked() {
        saveAndNavigate(Effect.NavigateTo.UpdateAddress)
    }

    fun onYearsAtResidenceClicked() {
        saveAndNavigate(Effect.NavigateTo.YearsAtResidence)
    }

    fun onResidentialTypeClicked() {
        val availableResidentialStatuses =
            ResidentialStatus.values().filter { it != ResidentialStatus.UNDEFINED }
        effect.value = Effect.ShowResidentialTypeSelection(availableResidentialStatuses)
    }

    fun onRentAmountTextChanged(rentAmount: String?) {
        val numericValue = rentAmount.toSafeDouble()

        // Skips the update when the parsed number equals the stored amount.
        if (numericValue == state.value?.rentalMortgageAmount?.amount) {
            return
        }

        // When an Amount exists, it is copied with only its number replaced, keeping its other
        // fields.
        state.value?.rentalMortgageAmount =
            state.value?.rentalMortgageAmount?.copy(amount = numericValue) ?: Amount.empty()
    }

    /**
     * Back also saves, so answers entered so far are kept. Navigation waits for the save to
     * succeed.
     */
    fun onBackPressed() {
        saveAndNavigate(Effect.NavigateTo.GoBack)
    }

    /**
     * Copies and reassigns State so observers re-render with the chosen value.
     */
    fun onTitleSelected(selectedTitle: Title) {
        state.value = state.value?.copy(title = selectedTitle)
    }

    fun onNumberOfDependantsSelected(selectedNumberOfDependants: NumberOfDependants) {
        state.value = state.value?.copy(numberOfDependants = selectedNumberOfDependants)
    }

    fun onResidentialStatusSelected(selectedResidentialStatus: ResidentialStatus) {
        state.value = state.value?.copy(residentialStatus = selectedResidentialStatus)
    }

    fun onContinuePressed() {
        // Each error is an Int, matching the StringRes import for message resources. An empty list
        // means every checked field passed.
        val errors: List<Int> = validator.getErrors(fieldsToValidate())

        if (errors.isNotEmpty()) {
            effect.value = Effect.ShowValidationError(errors)
        } else {
            // The event is sent before saving, so it is recorded even if the save later fails.
            trackContinuePressed()
            saveAndNavigate(Effect.NavigateTo.YourIncome)
        }
    }

    private fun trackContinuePressed() {
        analyticsUseCase.sendAnalyticsEvent(
            events = LoanEvent.TAP_QUESTIONS_CONTINUE,
            properties = screenProperties
        )
    }

    private val screenProperties: Map<String, String>
        get() {
            // Rebuilt from the current State on each access. A null title or status becomes the
            // text "null" through toString. The amount is prefixed with a pound sign, so 500.0 is
            // sent as "£500.0".
            return mapOf(
                LoanEventProperty.PAGE_NAME.value to LoanEventPage.ABOUT_YOU.value,
                LoanEventProperty.DESTINATION.value to LoanEventPage.EMPLOYMENT.value,
                LoanEventProperty.BUTTON_NAME.value to "continue",
                LoanEventProperty.TITLE.value to state.value?.title?.name?.lowercase().toString(),
                LoanEventProperty.RESIDENTIAL_STATUS.value to state.value?.residentialStatus?.name?.lowercase()
                    .toString(),
                LoanEventProperty.RENT_MORTGAGE_PAYMENT_AMOUNT.value to "\u00a3${state.value?.rentalMortgageAmount?.amount}"
            )
        }

    /**
     * The navigation Effect is emitted only when the save succeeds. On failure nothing is emitted
     * and the screen stays put.
     */
    private fun saveAndNavigate(navigateTo: Effect.NavigateTo) {
        saveLoanRequestAboutYouUseCase.invoke(
            params = SaveLoanRequestAboutYouUseCase.Params(state.value.toLoanRequestAboutYou()),
            scope = viewModelScope
        ) {
            it.onSuccess {
                effect.value = navigateTo
            }
        }
    }

    /**
     * A null State maps to a default LoanRequestAboutYou, so a save always has params to send. The
     * address is not part of what is saved here.
     */
    private fun State?.toLoanRequestAboutYou(): LoanRequestAboutYou {
        return if (this != null) {
            LoanRequestAboutYou(
                title = title,
                numberOfDependants = numberOfDependants,
                phoneNumber = phoneNumber,
                yearsAtAddress = yearsAtAddress,
                residentialStatus = residentialStatus,
                rentalMortgageAmount = rentalMortgageAmount
            )
        } else {
            LoanRequestAboutYou()
        }
    }

    /**
     * Only these five fields are validated. The address and the rent or mortgage amount are not
     * checked.
     */
    private fun fieldsToValidate(): List<LoanRequestValidator.Field> {
        return listOf(
            LoanRequestValidator.Field.TitleField(state.value?.title),
            LoanRequestValidator.Field.NumberOfDependentsField(state.value?.numberOfDependants),
            LoanRequestValidator.Field.PhoneNumberField(state.value?.phoneNumber),
            LoanRequestValidator.Field.YearsAtAddressField(state.value?.yearsAtAddress),
            LoanRequestValidator.Field.ResidentialStatusField(state.value?.residentialStatus)
        )
    }
}
