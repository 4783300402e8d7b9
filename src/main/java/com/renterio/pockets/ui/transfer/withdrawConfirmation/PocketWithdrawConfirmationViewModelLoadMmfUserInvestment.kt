/*
 * Fetches the user's money market fund investment once and routes the result to one of two
 * handlers. A loaded investment becomes the withdrawal source and ends loading. A failure only
 * clears loading and leaves the content unchanged.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.money_market_fund.domain.models.MmfUserInvestment
import com.renterio.pockets.ui.list.fromMmfInvestment
import kotlinx.coroutines.flow.update

internal suspend fun PocketWithdrawConfirmationViewModel.loadMmfUserInvestment() {
    val result = mmfProductRepository.fetchMmfInvestment()
    result.onRight(this::onInvestmentLoaded)
    result.onLeft(this::onInvestmentFailure)
}

private fun PocketWithdrawConfirmationViewModel.onInvestmentFailure(failure: Failure) {
    clearLoading()
}

private fun PocketWithdrawConfirmationViewModel.onInvestmentLoaded(mmfUserInvestment: MmfUserInvestment) {
    state.update { current ->
        val newContent = current.content.copy(
            source = mmfUserInvestment.fromMmfInvestment()
        )
        // Unlike copy, this builds a new State from only isLoading and content, so any other State
        // properties take their default values.
        State(
            isLoading = false,
            content = newContent
        )
    }
}
