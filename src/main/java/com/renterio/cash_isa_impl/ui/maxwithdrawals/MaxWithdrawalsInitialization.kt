/*
 * Fetches withdrawal limits and interest rates from the repository and folds them into the view
 * model's state. loadTransferConditions sets isLoading, suspends on getTransferConditions, then on
 * a Right applies the limits and rates, on a Left sets hasError, and chains clearLoading through
 * andThen. Each step writes through stateFlow.update, copying the latest state and changing only
 * its own fields.
 */
package com.renterio.cash_isa_impl.ui.maxwithdrawals

import com.renterio.cash_isa.domain.models.BriteRenTransferConditions
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.update

internal suspend fun MaxWithdrawalsViewModel.loadTransferConditions() {
    stateFlow.update { it.copy(isLoading = true) }

    val result = briteRenRepository.getTransferConditions()
    result.onRight { applyTransferConditions(it) }
    result.onLeft { showFailure(it) }
    result.andThen { clearLoading() }
}

internal fun MaxWithdrawalsViewModel.applyTransferConditions(conditions: BriteRenTransferConditions) {
    val maxWithdrawalsAllowed = conditions.briteRenAccount.limits.maximumNumberOfWithdrawalsPerYear

    stateFlow.update {
        // hasError is reset here, so a successful reload clears the flag left by an earlier
        // failure.
        it.copy(
            hasError = false,
            withdrawalsRemaining = conditions.briteRenAccount.limits.numberOfWithdrawalsRemaining,
            maxWithdrawalsAllowed = maxWithdrawalsAllowed,
            currentInterestRate = conditions.interestRates.annual,
            punishmentRate = conditions.interestRates.penalty,
        )
    }
}

internal fun MaxWithdrawalsViewModel.showFailure(failure: Failure) {
    stateFlow.update { it.copy(hasError = true) }
}

private fun MaxWithdrawalsViewModel.clearLoading() {
    stateFlow.update { it.copy(isLoading = false) }
}
