/*
 * Sends the upload success navigation event through navigationEvents.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer

internal fun ExplainerScreenViewModel.goToUploadSuccessScreen() {
    navigationEvents.navigate(
        ExplainerNavigation.NavigateUploadSuccessScreen
    )
}
