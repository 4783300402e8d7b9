/*
 * Emits an OpenBrowserAction with the key feature document link, read from the state value at the
 * moment of the call.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

internal suspend fun LastBitsOfLegalStuffViewModel.emitKeyFeaturesLinkClicked() {
    events.emit(
        OpenBrowserAction(
            state.value.keyFeatureDocumentLink,
        ),
    )
}
