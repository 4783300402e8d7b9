/*
 * Decides which results screen follows a loan request by fetching a recommendation once
 * initialize() is called. A successful fetch that has quotes leads to the results screen carrying
 * the recommendation. A successful fetch with an empty quote list and a failed fetch both lead to
 * the no-results screen. Back is forwarded to the view as a separate effect.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.usecase.loan.GetLoanRecommendationUseCase
import com.renterio.app.features.switching.view.models.loans.LoanRequestView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

class LoanRequestViewModel(
    private val getLoanRecommendationUseCase: GetLoanRecommendationUseCase
) : ViewModel() {

    val effect = SingleLiveEvent<LoanRequestView.Effect>()

    fun initialize() {
        getLoanRecommendationUseCase(
            viewModelScope) { either ->
            either.onSuccess {
                goToLoanResults(it)
            }.onFailure {
                goToNoLoanResults()
            }
        }
    }

    internal fun goToLoanResults(recommendation: LoanResponseRecommendation) {
        // An empty quotes list is treated the same as a failed fetch.
        effect.value = if (recommendation.quotes.isEmpty()) {
            LoanRequestView.Effect.GoToNoLoanResults
        } else {
            LoanRequestView.Effect.GoToLoanResults(recommendation)
        }
    }

    internal fun goToNoLoanResults() {
        effect.value = LoanRequestView.Effect.GoToNoLoanResults
    }

    fun onBackPressed() {
        effect.value = LoanRequestView.Effect.GoBack
    }
}
