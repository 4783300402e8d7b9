/*
 * Maps clicks on the national identifier screen to view model actions, choosing by caseIndex: 0
 * dismisses, 1 retries, 2 handles the alternative identifier choice and any other index continues.
 */
package com.renterio.investments.onBoarding.ui.step.nationalIdentifier

import android.view.View

// Click listener
class NationalIdentifierClickListener(
    private val fragment: NationalIdentifierFragment,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> fragment.viewModel.sendEvent(NationalIdentifierEvent.Dismiss)

            1 -> fragment.viewModel.sendEvent(NationalIdentifierEvent.Retry)

            // Checks run in order: an available other identifier type wins and opens the next step
            // with its model, a usable generated identifier takes the normal continue path, and
            // otherwise an invalid identifier error is sent.
            2 -> {
                when {
                    fragment.viewModel.stepAnalyzer.isAnotherIdentifierAvailable() ->
                        fragment.viewModel.sendEvent(
                            NationalIdentifierEvent.NavigateToNextStep(
                                fragment.viewModel.onBoardingId,
                                fragment.viewModel.stepAnalyzer.getAnotherIdentifierModel()
                            )
                        )

                    fragment.viewModel.stepAnalyzer.canUseGeneratedIdentifier() ->
                        fragment.viewModel.onContinueClicked()

                    else ->
                        fragment.viewModel.sendEvent(NationalIdentifierEvent.ValidationError.InvalidIdentifier)
                }
            }

            else -> fragment.viewModel.onContinueClicked()
        }
    }
}
