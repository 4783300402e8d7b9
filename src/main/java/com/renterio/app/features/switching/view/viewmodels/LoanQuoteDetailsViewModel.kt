/*
 * Backs the details screen for a single loan quote. It holds the quote and its position in the
 * results list, and publishes the quote when initialize is called. User taps become navigation or
 * status values on observable streams. On Continue, it first sends an apply analytics event built
 * from the quote and its position. It then asks the switch use case to create a switch for the
 * quote's id, and the result decides between navigating to the referral link and posting a
 * switching error.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.switching.loan.LoanEvent
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.models.LoanRecommendedQuote
import com.renterio.app.features.switching.usecase.loan.CreateLoanSwitchUseCase
import com.renterio.app.features.switching.view.models.LoanQuoteDetailsNavigation
import com.renterio.app.features.switching.view.models.LoanQuoteDetailsViewStatus
import com.renterio.app.features.switching.view.models.loans.LoanEventPropertyResolver
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

class LoanQuoteDetailsViewModel(
    private val quote: LoanRecommendedQuote,
    private val quotePositionInList: Int,
    private val createLoanSwitchUseCase: CreateLoanSwitchUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : ViewModel() {

    /**
     * Created on first use, which only the Continue path triggers through trackContinue.
     */
    private val loanEventPropertyResolver by lazy { LoanEventPropertyResolver() }

    val viewStatus = SingleLiveEvent<LoanQuoteDetailsViewStatus>()
    val navigation = SingleLiveEvent<LoanQuoteDetailsNavigation>()
    val loanQuoteLiveData = SingleLiveEvent<LoanRecommendedQuote>()

    fun initialize() {
        // The quote is only published here, so the view must call initialize before anything is
        // shown.
        loanQuoteLiveData.postValue(quote)
    }

    fun onBackPressed() {
        navigation.postValue(LoanQuoteDetailsNavigation.GoBack)
    }

    fun onAprClicked() {
        // If a quote has no APR explanation, this tap does nothing. Otherwise the explanation's
        // title and description fill the dialog.
        quote.aprExplanation?.let { aprExplanation ->
            navigation.postValue(
                LoanQuoteDetailsNavigation.ShowAprInfoDialog(
                    aprExplanation.title,
                    aprExplanation.description
                )
            )
        }
    }

    fun onHelpClicked() {
        navigation.postValue(LoanQuoteDetailsNavigation.HelpBottomSheet)
    }

    fun onContinueClicked() {
        // Tracking runs before the switch request, so the tap is recorded even when creating the
        // switch then fails.
        trackContinue()
        createSwitch()
    }

    private fun trackContinue() {
        analyticsUseCase.sendAnalyticsEvent(
            events = LoanEvent.TAP_APPLY,
            properties = loanEventPropertyResolver.getQuoteApplyProperties(quote, quotePositionInList)
        )
    }

    private fun createSwitch() {
        // Only the quote id is sent, and the request is started with viewModelScope. The
        // callback's result is split into success and failure branches below.
        createLoanSwitchUseCase(CreateLoanSwitchUseCase.Params(quoteId = quote.id), viewModelScope) {
            it.onSuccess {
                navigateToRecommendationUrl()
            }.onFailure {
                showSwitchingError()
            }
        }
    }

    private fun navigateToRecommendationUrl() {
        // The destination comes from the quote's own referral link, not from anything in the
        // switch result.
        navigation.postValue(LoanQuoteDetailsNavigation.RecommendationUrl(quote.referralLink))
    }

    private fun showSwitchingError() {
        viewStatus.postValue(LoanQuoteDetailsViewStatus.SwitchingError)
    }
}
