/*
 * Defines the user intents the bank statement explainer screen can send to its handler.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer

internal sealed interface ExplainerAction {
    data object Help : ExplainerAction
    data object Back : ExplainerAction
    data object Retry : ExplainerAction
    data class Continue(val documentRequestId: String) : ExplainerAction
}
