/*
 * Computes one value for a cancellation view model, chosen by defaultCase: a deposit total, a
 * savings threshold check, a filtered account list, an investment sum or a submit event. Each case
 * casts viewModel, so a view model of the wrong type throws ClassCastException.
 */
package com.renterio.youraccount_impl.view.viewmodels

import androidx.lifecycle.ViewModel
import com.renterio.utilities.Amount

/**
 * Value supplier shared by the cancellation view models; [defaultCase] selects what is computed.
 */
class CancellationFlowSupplier(private val viewModel : ViewModel, private val defaultCase : Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (defaultCase) {
            // Accounts with no metrics add 0.0, and a null account list gives Amount(0.0).
            0 -> Amount((viewModel as CancellationFlowViewModel).accounts?.sumOf { it.metrics?.depositTotal?.amount ?: 0.0 } ?: 0.0)
            // True only above 20.0, so exactly 20.0 gives false.
            1 -> (viewModel as CancellationFlowViewModel).savingsTotal.amount > 20.0
            2 -> (viewModel as CancellationFlowViewModel).accounts
                ?.filter { account -> account.hasGoalCompleted() }
            3 -> (viewModel as CancellationFlowViewModel).accounts
                ?.filter { account -> !account.isPrimary }
            4 -> Amount((viewModel as CancellationFlowViewModel).investmentPortfolio
                ?.investments?.sumOf { investment -> investment.balance.amount } ?: 0.0)
            else -> {
                (viewModel as CancellationConfirmFeedbackViewModel).submitEvents.value = Unit
                Unit
            }
        }
    }
}
