/*
 * Clears the loading flag and changes nothing else in state.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

internal fun PocketWithdrawConfirmationViewModel.onPrimaryPocketNameError() {
    clearLoading()
}
