package com.renterio.pockets.ui.transfer.withdrawConfirmation

import lw.X_2
import lw.k
import lw.q
import lw.w_2

/**
 * Each primary account emission updates the pocket header; errors call onPrimaryPocketNameError.
 */
internal suspend fun PocketWithdrawConfirmationViewModel.observePrimaryPocket() {
    X_2(
        w_2(
            accountRepository
                .getPrimaryAccount()
                .q(::firstAccountFlow)
        ) { onPrimaryPocketNameError() }
    )
        .k()
        .collect(PocketWithdrawConfirmationViewModelGetPrimaryPocketName1A(this))
}
