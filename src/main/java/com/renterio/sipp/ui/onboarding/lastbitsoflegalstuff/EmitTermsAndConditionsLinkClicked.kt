/*
 * Emits an OpenBrowserAction with the terms and conditions link, read from the state value at the
 * moment of the call.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

internal suspend fun LastBitsOfLegalStuffViewModel.emitTermsAndConditionsLinkClicked() {
    events.emit(
        OpenBrowserAction(
            state.value.termsAndConditionsLink,
        ),
    )
}
