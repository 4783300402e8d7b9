/*
 * Runs a screen where the user enters two monthly amounts: existing loan payments and monthly
 * outgoings. initialize sends an analytics event, posts the bank name and starts an asynchronous
 * load of saved expenses; a successful load becomes viewCachedData and fills the view. Text
 * handlers change viewCachedData in place. Back and continue first save it and post their
 * navigation only after the save succeeds, while help, terms and privacy post their navigation at
 * once.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.LoansEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.models.LoanExistingExpenses
import com.renterio.app.features.switching.usecase.GetLoanExistingExpensesUseCase
import com.renterio.app.features.switching.usecase.SaveLoanExistingExpensesUseCase
import com.renterio.app.features.switching.view.models.LoanExistingExpensesNavigation
import com.renterio.app.features.switching.view.models.LoanExistingExpensesView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoanExistingExpensesViewModel(val bankDisplayName: String) : ViewModel(),
    KoinComponent {
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getLoanExistingExpensesUseCase: GetLoanExistingExpensesUseCase by inject()
    private val saveLoanExistingExpensesUseCase: SaveLoanExistingExpensesUseCase by inject()

    val loanExistingExpensesNavigation = SingleLiveEvent<LoanExistingExpensesNavigation>()
    val loanExistingExpensesViewLiveData = SingleLiveEvent<LoanExistingExpensesView>()
    val bankDisplayNameLiveData = SingleLiveEvent<String>()
    /**
     * Starts empty and is replaced by the load callbacks; the text-change and navigation handlers
     * read it.
     */
    private var viewCachedData: LoanExistingExpenses = LoanExistingExpenses()

    /**
     * Call once when the screen opens. The load finishes later and then replaces viewCachedData
     * with a new object, so any amounts typed before it completes are lost.
     */
    fun initialize() {
        trackViewExpensesPage()
        postBankDisplayName()
        getCachedView()
    }

    private fun trackViewExpensesPage() {
        analyticsUseCase.sendAnalyticsEvent(event = LoansEvents.SWITCHING_VIEW_YOUR_MONTHLY_EXPENSES_PAGE,
                                            properties = mapOf("switch_type" to "personal_loan"))
    }

    private fun postBankDisplayName() {
        bankDisplayNameLiveData.postValue(bankDisplayName)
    }

    private fun getCachedView() {
        getLoanExistingExpensesUseCase(viewModelScope) {
            it.either(this::handleLoanExistingExpensesFailure, this::handleLoanExistingExpensesSuccess)
        }
    }

    @VisibleForTesting
    internal fun handleLoanExistingExpensesFailure(@Suppress("UNUSED_PARAMETER") failure: Failure) {
        viewCachedData = LoanExistingExpenses()
    }

    @VisibleForTesting
    internal fun handleLoanExistingExpensesSuccess(loanExistingExpenses: LoanExistingExpenses) {
        viewCachedData = loanExistingExpenses

        loanExistingExpensesViewLiveData.postValue(
            LoanExistingExpensesView(
                loanExistingExpenses.loanPaymentsAmount,
                loanExistingExpenses.monthlyOutgoingsAmount
            )
        )
    }

    fun onExistingLoanPaymentsTextChanged(amount: String) {
        // Changes only the cached model; the new value is stored only when back or continue
        // triggers a save.
        viewCachedData.loanPaymentsAmount = Amount(value = amount.toSafeDouble())
    }

    fun onYourMonthlyOutgoingsTextChanged(amount: String) {
        viewCachedData.monthlyOutgoingsAmount = Amount(value = amount.toSafeDouble())
    }

    fun onBackPressed() {
        navigateWithCaching(LoanExistingExpensesNavigation.GoBack)
    }

    /**
     * Help, terms and privacy skip the save, so amounts typed so far are not stored when these
     * open.
     */
    fun onHelpClicked() {
        loanExistingExpensesNavigation.postValue(LoanExistingExpensesNavigation.HelpBottomSheet)
    }

    fun onTermsClicked() {
        loanExistingExpensesNavigation.postValue(LoanExistingExpensesNavigation.LoansTermsAndConditions("https://www.monevo.com/terms"))
    }

    fun onPrivacyClicked() {
        loanExistingExpensesNavigation.postValue(LoanExistingExpensesNavigation.LoansPrivacy("https://www.monevo.com/terms"))
    }

    fun onContinueClicked() {
        navigateWithCaching(LoanExistingExpensesNavigation.LoanYourPreferences)
    }

    /**
     * Saves the current cache and posts the given navigation only when the save succeeds; on
     * failure nothing is posted and the user stays on this screen.
     */
    private fun navigateWithCaching(navigation: LoanExistingExpensesNavigation) {
        saveLoanExistingExpensesUseCase(
            SaveLoanExistingExpensesUseCase.Params(viewCachedData),
            viewModelScope
        ) { it.onSuccess { handleSaveLoanExistingExpensesSuccess(navigation) } }
    }

    @VisibleForTesting
    internal fun handleSaveLoanExistingExpensesSuccess(navigation: LoanExistingExpensesNavigation) =
        loanExistingExpensesNavigation.postValue(navigation)
}
