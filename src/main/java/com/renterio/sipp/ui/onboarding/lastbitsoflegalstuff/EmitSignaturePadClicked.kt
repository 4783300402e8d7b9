/*
 * Emits the shared DismissAction instance on the view model's events flow.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

internal suspend fun LastBitsOfLegalStuffViewModel.emitSignaturePadClicked() {
    events.emit(DismissAction.instance)
}
