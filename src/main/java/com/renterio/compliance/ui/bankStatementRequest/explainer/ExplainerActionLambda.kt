package com.renterio.compliance.ui.bankStatementRequest.explainer

// Sends one of three actions, chosen by actionType, when invoked
internal class ExplainerActionLambda(
    val onAction: (ExplainerAction) -> Unit,
    val actionType: Int,
) : () -> Unit {
    /**
     * 0 sends Retry and 1 sends Back. Any other value sends Continue.
     */
    override fun invoke() {
        when (actionType) {
            0 -> onAction(ExplainerAction.Retry)
            1 -> onAction(ExplainerAction.Back)
            else -> onAction(ExplainerAction.Continue)
        }
    }
}
