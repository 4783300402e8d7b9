/*
 * Passes every given effect to the effects flow as it is, with no filtering.
 */
package com.renterio.transfer_impl.ui.setup

import com.renterio.transfer_impl.ui.setup.models.TransferSetupView

internal suspend fun TransferSetupViewModel.showErrorIfNotCancellation(
    errorEffect: TransferSetupView.Effect,
) {
    effects.emit(errorEffect)
}
