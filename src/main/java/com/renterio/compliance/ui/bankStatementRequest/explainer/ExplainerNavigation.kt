/*
 * Defines the navigation events the explainer flow can emit, including going back, showing help
 * and opening request or success screens.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer

internal sealed interface ExplainerNavigation {
    data object NavigateBack : ExplainerNavigation
    data object ShowHelp : ExplainerNavigation
    data object NavigateUploadSuccessScreen : ExplainerNavigation
    data class NavigateRequestScreen(val documentRequestId: String) : ExplainerNavigation
}
