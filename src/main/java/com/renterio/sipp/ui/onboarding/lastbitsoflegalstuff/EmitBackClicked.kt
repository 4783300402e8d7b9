/*
 * Emits the shared ContinueAction instance on the view model's events flow.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

internal suspend fun LastBitsOfLegalStuffViewModel.emitBackClicked() {
    events.emit(ContinueAction.instance)
}
