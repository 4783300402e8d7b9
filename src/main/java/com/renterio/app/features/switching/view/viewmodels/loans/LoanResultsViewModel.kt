/*
 * Drives the loan results screen from a recommendation handed in at construction. initialize sends
 * a results-screen analytics event and then publishes that recommendation for the view to render.
 * Each user action maps to one LoanResultsNavigation value posted to navigation, and opening a
 * quote is also tracked with the quote and its list position. The APR explanation and pills both
 * open the same ShowInfoDialog destination.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.switching.loan.LoanEvent
import com.renterio.analytics.events.switching.loan.LoanEventPage
import com.renterio.analytics.events.switching.loan.LoanEventProperty
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.models.AprExplanation
import com.renterio.app.features.switching.models.LoanRecommendedQuote
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.models.Pill
import com.renterio.app.features.switching.view.models.LoanResultsNavigation
import com.renterio.app.features.switching.view.models.loans.LoanEventPropertyResolver
import com.renterio.platform.viewmodel.SingleLiveEvent

class LoanResultsViewModel(
    private val loanResponse:LoanResponseRecommendation,
    private val analyticsUseCase: AnalyticsUseCase
) : ViewModel() {

    private val loanEventPropertyResolver by lazy { LoanEventPropertyResolver() }

    val navigation = SingleLiveEvent<LoanResultsNavigation>()
    /**
     * Carries the constructor's recommendation to the view. Nothing here fetches or changes it.
     */
    val loanResponseRecommendationLiveData = SingleLiveEvent<LoanResponseRecommendation>()

    fun initialize(){
        // Tracking runs first and on every call, so calling initialize again sends the screen
        // event again.
        trackResults()
        loanResponseRecommendationLiveData.postValue(loanResponse)
    }

    private fun trackResults() {
        analyticsUseCase.sendAnalyticsEvent(
            LoanEvent.SCREEN_RESULTS,
            mapOf(LoanEventProperty.PAGE_NAME.value to LoanEventPage.RESULTS.value)
        )
    }

    fun onBackPressed() {
        navigation.postValue(LoanResultsNavigation.GoBack)
    }

    fun onHelpClicked() {
        navigation.postValue(LoanResultsNavigation.HelpBottomSheet)
    }

    fun onChangeYourPreferencesClicked() {
        navigation.postValue(LoanResultsNavigation.ChangeYourPreferences)
    }

    fun onViewDealClicked(
        quote: LoanRecommendedQuote,
        quotePositionInList: Int,
    ) {
        // The same position goes to analytics and to the details destination, so both refer to
        // where the quote sat in the list.
        trackViewDeal(quote, quotePositionInList)
        navigation.postValue(LoanResultsNavigation.QuoteDetails(quote, quotePositionInList))
    }

    private fun trackViewDeal(
        quote: LoanRecommendedQuote,
        quotePositionInList: Int,
    ) {
        analyticsUseCase.sendAnalyticsEvent(
            LoanEvent.TAP_OFFER_VIEW,
            loanEventPropertyResolver.getQuoteDetailsClickProperties(quote, quotePositionInList)
        )
    }

    fun onCloseClicked() {
        navigation.postValue(LoanResultsNavigation.Exit)
    }

    fun onAprClicked(aprExplanation: AprExplanation) {
        // The APR title and description are shown as given, with no empty check, unlike pills.
        navigation.postValue(
            LoanResultsNavigation.ShowInfoDialog(
                title = aprExplanation.title,
                description = aprExplanation.description
            )
        )
    }

    fun onPillClicked(pill: Pill) {
        // A pill with an empty description opens nothing, so tapping it is ignored.
        if (pill.description.isNotEmpty()) {
            navigation.postValue(
                LoanResultsNavigation.ShowInfoDialog(
                    title = pill.title,
                    description = pill.description
                )
            )
        }
    }

}
