/*
 * Emits an OpenBrowserAction carrying the given URL, unchanged, on the view model's events flow.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

internal suspend fun LastBitsOfLegalStuffViewModel.emitFundDocumentLinkClicked(urlWithToken: String) {
    events.emit(
        OpenBrowserAction(urlWithToken),
    )
}
