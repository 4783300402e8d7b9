/*
 * Drives the loan request details screen: it loads any cached loan details into the observable
 * state, records edits to amount, purpose and term, and sends one-off effects for pickers,
 * validation errors and navigation. initialize() should be called first; it sends the
 * questions-start analytics event and asynchronously replaces the default state with the cached
 * details when that load succeeds. Every navigation (purpose screen, back, continue) first saves
 * the current state and only emits the navigation effect once the save succeeds. Continue
 * additionally requires the validator to report no errors and sends a tap event before saving.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.switching.loan.LoanEvent
import com.renterio.analytics.events.switching.loan.LoanEventOrigin
import com.renterio.analytics.events.switching.loan.LoanEventPage
import com.renterio.analytics.events.switching.loan.LoanEventProperty
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.models.loan.LoanRequestDetails
import com.renterio.app.features.switching.models.loan.LoanTerm
import com.renterio.app.features.switching.usecase.loan.GetLoanRequestDetailsUseCase
import com.renterio.app.features.switching.usecase.loan.SaveLoanRequestDetailsUseCase
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.app.features.switching.view.models.loans.LoanRequestDetailsView
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestValidator.Field.AmountField
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestValidator.Field.PurposeField
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestValidator.Field.TermField
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble

class LoanRequestDetailsViewModel(
    private val campaign: String? = null,
    private val origin: LoanEventOrigin = LoanEventOrigin.UNTRACKED,
    private val getLoanRequestDetailsUseCase: GetLoanRequestDetailsUseCase,
    private val saveLoanRequestDetailsUseCase: SaveLoanRequestDetailsUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : ViewModel() {

    /**
     * Built only on first use, which happens the first time continue is pressed.
     */
    private val validator by lazy { LoanRequestValidator() }

    val state = MutableLiveData(LoanRequestDetailsView.State())
    /**
     * Carries one-off commands (navigation, term picker, validation errors) so they are not
     * replayed like the persistent state.
     */
    val effect = SingleLiveEvent<LoanRequestDetailsView.Effect>()

    fun initialize() {
        trackQuestionsFlowStarted()
        getCachedDetails()
    }

    private fun trackQuestionsFlowStarted() {
        analyticsUseCase.sendAnalyticsEvent(
            events = LoanEvent.SCREEN_QUESTIONS_START,
            properties = mapOf(
                LoanEventProperty.SOURCE.value to resolveSource(),
                LoanEventProperty.PAGE_NAME.value to LoanEventPage.DETAILS.value
            )
        )
    }

    /**
     * A campaign takes priority over the origin; for example campaign "abc" gives "abc_campaign",
     * while a null campaign falls back to the origin's value, UNTRACKED by default.
     */
    private fun resolveSource(): String {
        return campaign
            ?.let { "${it}_campaign" }
            ?: origin.value
    }

    private fun getCachedDetails() {
        // Runs in viewModelScope; a failed load is ignored, so the screen keeps the empty default
        // state.
        getLoanRequestDetailsUseCase(viewModelScope) {
            it.onSuccess(::onCachedLoanRetrieved)
        }
    }

    internal fun onCachedLoanRetrieved(cachedLoan: LoanRequestDetails) {
        // Replaces the whole state, so anything typed before the cache arrives is overwritten.
        state.value = cachedLoan.toLoanIntroState()
    }

    private fun LoanRequestDetails.toLoanIntroState() = LoanRequestDetailsView.State(
        amount = amount,
        purpose = purpose,
        term = term
    )

    fun onLoanPurposeClicked() {
        saveLoanAndNavigate(LoanRequestDetailsView.Effect.NavigateTo.LoanPurpose)
    }

    fun onLoanAmountChange(amount: String) {
        // Changes the amount on the current state object in place instead of setting a new state
        // value. Unparseable text is handled by toSafeDouble; if the state has no amount yet,
        // Amount.empty() is stored. Nothing happens while the state is null.
        state.value?.amount = state.value?.amount?.copy(amount = amount.toSafeDouble()) ?: Amount.empty()
    }

    fun onLoanPurposeChange(loanPurpose: LoanPurpose) {
        state.value = state.value?.copy(purpose = loanPurpose)
    }

    fun onLoanTermClicked() {
        // Offers every term except UNDEFINED, in the enum's declaration order.
        val terms = LoanTerm.values()
            .filterNot { it == LoanTerm.UNDEFINED }
            .toList()
        effect.value = LoanRequestDetailsView.Effect.ShowLoanTermPicker(terms)
    }

    fun onLoanTermSelected(loanTerm: LoanTerm) {
        state.value = state.value?.copy(term = loanTerm)
    }

    fun onBackPressed() {
        saveLoanAndNavigate(LoanRequestDetailsView.Effect.NavigateTo.GoBack)
    }

    /**
     * Validation runs against the current state; any error list is shown and stops the flow, so
     * nothing is tracked or saved.
     */
    fun onContinuePressed() {
        val errors = validator.getErrors(fieldsToValidate())
        when {
            errors.isNotEmpty() -> showValidationError(errors)
            else -> {
                // The tap event is sent before the save starts, so it is recorded even if the save
                // later fails.
                trackContinuePressed()

                saveLoanAndNavigate(LoanRequestDetailsView.Effect.NavigateTo.AboutYou)
            }
        }
    }

    private fun fieldsToValidate(): List<LoanRequestValidator.Field> {
        return listOf(
            AmountField(state.value?.amount),
            PurposeField(state.value?.purpose),
            TermField(state.value?.term)
        )
    }

    private fun showValidationError(errors: List<Int>) {
        effect.value = LoanRequestDetailsView.Effect.ShowValidationError(errors)
    }

    private fun trackContinuePressed() {
        analyticsUseCase.sendAnalyticsEvent(
            events = LoanEvent.TAP_QUESTIONS_CONTINUE,
            properties = getScreenProperties()
        )
    }

    /**
     * Fields are read from the current state; a missing value is rendered by the string template
     * as the text "null", for example "£null" for an absent amount.
     */
    private fun getScreenProperties(): Map<String, String> {
        val amount = state.value?.amount?.amount
        val term = state.value?.term?.name?.lowercase()
        val purpose = state.value?.purpose?.name?.lowercase()

        return mapOf(
            LoanEventProperty.PAGE_NAME.value to LoanEventPage.DETAILS.value,
            LoanEventProperty.DESTINATION.value to LoanEventPage.ABOUT_YOU.value,
            LoanEventProperty.BUTTON_NAME.value to "continue",
            LoanEventProperty.LOAN_AMOUNT.value to "£$amount",
            LoanEventProperty.LOAN_TERM.value to "$term",
            LoanEventProperty.LOAN_REASON.value to "$purpose"
        )
    }

    /**
     * The destination is emitted only after a successful save; on failure no effect is sent and
     * the user stays on the screen. With a null state nothing is saved and nothing navigates.
     */
    private fun saveLoanAndNavigate(destination: LoanRequestDetailsView.Effect.NavigateTo) {
        state.value?.let {
            saveLoanRequestDetailsUseCase(
                SaveLoanRequestDetailsUseCase.Params(it.toLoanRequestDetails()),
                viewModelScope
            ) {
                it.onSuccess {
                    navigateTo(destination)
                }
            }
        }
    }

    private fun LoanRequestDetailsView.State.toLoanRequestDetails() = LoanRequestDetails(
        amount = amount,
        term = term,
        purpose = purpose
    )

    /**
     * Internal rather than private so a navigation effect can be emitted directly without a save.
     */
    internal fun navigateTo(destination: LoanRequestDetailsView.Effect.NavigateTo) {
        effect.value = destination
    }
}
