/*
 * Watches the primary account and turns each emission into an account or null. It drops nulls and
 * repeated equal accounts, then hands each remaining account to PrimaryPocketNameCollector.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat

@OptIn(kotlinx.coroutines.FlowPreview::class)
internal suspend fun PocketWithdrawConfirmationViewModel.loadPrimaryPocketName() {
    accountRepository
                .observePrimaryAccount()
                .flatMapConcat { firstAccountFlow(it) }
        .catch { onPrimaryPocketNameError() }
        .filterNotNull()
        .distinctUntilChanged()
        .collect(PrimaryPocketNameCollector(this))
}
