/*
 * Sets a single account, mapped with an empty list through fromAccount, as the withdrawal source
 * in state and ends loading in the same update.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import com.renterio.account.domain.models.Account
import com.renterio.pockets.ui.list.fromAccount
import kotlinx.coroutines.flow.update

internal fun PocketWithdrawConfirmationViewModel.applySingleAccount(account: Account) {
    state.update { current ->
        current.copy(
            isLoading = false,
            content = state.value.content.copy(
                source = account.fromAccount(emptyList())
            )
        )
    }
}
