/*
 * Routes each explainer screen action to the view model given as receiver. The Continue, Back and
 * Help actions each build an ExplainerNavigation value, pass it to actionSender.i and hand that
 * result to j_2.a. Retry instead calls retryLoad directly.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer

import kw.j_2

/**
 * Used as a plain function from UIAction to Unit, so it can be passed wherever a callback of that
 * type is expected.
 */
class ExplainerActionHandler(
    private val receiver: ExplainerViewModel
) : (ExplainerScreenView.UIAction) -> Unit {

    override fun invoke(action: ExplainerScreenView.UIAction) {
        with(receiver) {
            // The when covers four action types; Continue passes its own documentRequestId on to
            // the request screen.
            when (action) {
                is ExplainerScreenView.UIAction.Continue -> j_2.a(
                    actionSender.i(
                        ExplainerNavigation.NavigateRequestScreen(
                            documentRequestId = action.documentRequestId
                        )
                    )
                )
                is ExplainerScreenView.UIAction.Retry -> {
                    retryLoad()
                }

                is ExplainerScreenView.UIAction.Back -> {
                    j_2.a(
                        actionSender.i(
                            ExplainerNavigation.NavigateBack
                        )
                    )
                }

                is ExplainerScreenView.UIAction.Help -> {
                    j_2.a(
                        actionSender.i(
                            ExplainerNavigation.ShowHelp
                        )
                    )
                }
            }
        }
    }
}
