/*
 * Emits the shared LastBitsAction.Confirm instance on the view model's events flow.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

internal suspend fun LastBitsOfLegalStuffViewModel.emitUnexpectedError() {
    events.emit(
        LastBitsAction.Confirm.instance,
    )
}
