/*
 * Emits the shared BackAction instance on the view model's events flow.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

internal suspend fun LastBitsOfLegalStuffViewModel.emitHelpClicked() {
    events.emit(BackAction.instance)
}
