/*
 * Collector for the primary account stream that stores each account on the view model and shows it
 * as the primary pocket. The pocket label joins the display name and emoji through StringUtils,
 * next to the available balance. The loading flag is left as it is.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import com.renterio.account.domain.models.Account
import formatting.StringUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PrimaryPocketNameCollector(
    val viewModel: PocketWithdrawConfirmationViewModel
) : FlowCollector<Account> {
    override suspend fun emit(value: Account) {
        // Kept so the confirm click can read this account's id and balance.
        viewModel.account = value
        viewModel.state.update { current ->
            val newContent = current.content.copy(
                primaryPocket = PrimaryPocket(
                    StringUtils.formatWithEmoji(value.displayName, value.emoji),
                    value.availableBalance
                )
            )

            current.copy(content = newContent)

        }
    }
}
