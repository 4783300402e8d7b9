package com.renterio.compliance.ui.overview.legalName

/** The legal name splash's Continue: on to the documents that prove the new name. */
internal fun LegalNameViewModel.onContinueClicked() {
    events.trySend(LegalNameObject.instance)
}
