/*
 * Backs an older loan results screen built from one recommendation response given at construction.
 * The analytics and save-loan use cases are pulled from Koin on first access. initialize sends a
 * page-view event, publishes the response, then sends one displayed event per quote. Taps on APR,
 * pills, help, change preferences, back and view deal post navigation values, and view deal also
 * logs a click with the quote id. Closing saves an empty NewLoan and posts Exit only after that
 * save succeeds.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.LoansEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.models.AprExplanation
import com.renterio.app.features.switching.models.LoanRecommendedQuote
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.models.NewLoan
import com.renterio.app.features.switching.models.Pill
import com.renterio.app.features.switching.usecase.SaveNewLoanUseCase
import com.renterio.app.features.switching.view.models.LoanResultsNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoanResultsOldViewModel(
    private val loanResponse: LoanResponseRecommendation
) : ViewModel(), KoinComponent {

    /**
     * Resolved lazily through KoinComponent, so a missing Koin definition only surfaces when the
     * property is first read.
     */
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val saveNewLoanUseCase: SaveNewLoanUseCase by inject()
    /**
     * Assigned only in onCloseClicked, just before navigateWithCaching reads it. Reading it before
     * that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var newLoanCachedData: NewLoan

    val navigation = SingleLiveEvent<LoanResultsNavigation>()
    val loanResponseRecommendationLiveData = SingleLiveEvent<LoanResponseRecommendation>()

    fun initialize() {
        trackViewPageQuotes()
        postLoanResponse()
    }

    private fun trackViewPageQuotes() {
        analyticsUseCase.sendAnalyticsEvent(
            LoansEvents.SWITCHING_VIEW_PAGE_QUOTE, properties = mapOf("switch_type" to "personal_loan")
        )
    }

    private fun postLoanResponse() {
        loanResponseRecommendationLiveData.postValue(loanResponse)
        // Sends one analytics event per quote, each tagged with its id. For example, three quotes
        // send three events, and an empty list sends none.
        loanResponse.quotes.forEach { quote ->
            analyticsUseCase.sendAnalyticsEvent(
                LoansEvents.PERSONAL_LOANS_MONEVO_RESULTS_DISPLAYED,
                mapOf("switch_type" to "personal_loan", "id" to quote.id)
            )
        }
    }

    fun onBackPressed() {
        // Back posts the same ChangeYourPreferences value as the change-preferences button, so
        // both lead to the same place.
        navigation.postValue(LoanResultsNavigation.ChangeYourPreferences)
    }

    fun onAprClicked(aprExplanation: AprExplanation) {
        navigation.postValue(LoanResultsNavigation.ShowInfoDialog(aprExplanation.title, aprExplanation.description))
    }

    fun onPillClicked(pill: Pill) {
        // A pill with an empty description opens no dialog, so the tap is ignored.
        if (pill.description.isNotEmpty()) {
            navigation.postValue(LoanResultsNavigation.ShowInfoDialog(pill.title, pill.description))
        }
    }

    fun onHelpClicked() {
        navigation.postValue(LoanResultsNavigation.HelpBottomSheet)
    }

    fun onChangeYourPreferencesClicked() {
        navigation.postValue(LoanResultsNavigation.ChangeYourPreferences)
    }

    fun onViewDealClicked(quote: LoanRecommendedQuote, position: Int) {
        analyticsUseCase.sendAnalyticsEvent(
            LoansEvents.PERSONAL_LOANS_MONEVO_RESULTS_CLICKED,
            mapOf("switch_type" to "personal_loan", "id" to quote.id)
        )
        // The list position travels with the quote in the navigation value, next to the click
        // event sent above.
        navigation.postValue(LoanResultsNavigation.QuoteDetails(quote, position))
    }

    fun onCloseClicked() {
        newLoanCachedData = NewLoan() // save an empty loan before exiting
        navigateWithCaching(LoanResultsNavigation.Exit)
    }

    private fun navigateWithCaching(loanResultsNavigation: LoanResultsNavigation) {
        // Navigation is posted only inside the success branch. With no failure handler, a failed
        // save posts nothing and the screen stays put.
        saveNewLoanUseCase(SaveNewLoanUseCase.Params(newLoanCachedData), viewModelScope) {
            it.onSuccess {
                handleSaveNewLoanSuccess(loanResultsNavigation)
            }
        }
    }

    private fun handleSaveNewLoanSuccess(loanResultsNavigation: LoanResultsNavigation) {
        navigation.postValue(loanResultsNavigation)
    }
}
