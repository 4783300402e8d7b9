/*
 * Applies one load result to the view model's uiState, picked by the action code: a Failure is
 * logged and sets the interest error, loaded terms fill the summary, and any other code sets the
 * summary to Idle.
 */
package com.renterio.pockets.ui.interest

import com.renterio.account.domain.models.InterestTerms
import com.renterio.core.Failure
import kotlinx.coroutines.flow.update

// 0: interest loading failed, 1: terms loaded, otherwise: terms loading failed
class InterestStateUpdater(
    private val viewModel: InterestInfoViewModel,
    private val action: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // Unchecked casts: code 0 needs a Failure and code 1 an InterestTerms.
                val failure = p1 as Failure
                viewModel.postLogUseCase.invoke("interest_usecase_failed ${failure.failureMessage}")
                viewModel.uiState.update { it.copy(interestState = InterestState.Error()) }
            }
            1 -> {
                val terms = p1 as InterestTerms
                viewModel.uiState.update { it.copy(summaryState = SummaryState.Summary(summaryOfTerms = terms.summaryOfTerms)) }
            }
            else -> viewModel.uiState.update { it.copy(summaryState = SummaryState.Idle) }
        }
    }
}
