package com.renterio.investments.onBoarding.ui.step.nationalIdentifier

import android.view.View

// Click listener
class NationalIdentifierClickListener(
    private val fragment: NationalIdentifierFragment,
    private val caseIndex: Int
) : View.OnClickListener {
    /**
     * Index 0 dismisses, 1 retries, 2 resolves an alternative identifier, and any other index
     * continues.
     */
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> fragment.viewModel46.sendEvent(NationalIdentifierEvent.Dismiss)

            1 -> fragment.viewModel46.sendEvent(NationalIdentifierEvent.Retry)

            2 -> {
                // Check order matters. Another identifier type wins over a generated one, and
                // InvalidIdentifier is sent only when neither applies.
                when {
                    fragment.viewModel46.stepAnalyzer.isAnotherIdentifierAvailable() ->
                        fragment.viewModel46.sendEvent(
                            NationalIdentifierEvent.NavigateToNextStep(
                                fragment.viewModel46.onBoardingId,
                                fragment.viewModel46.stepAnalyzer.anotherIdentifierModel
                            )
                        )

                    fragment.viewModel46.stepAnalyzer.canUseGeneratedIdentifier() ->
                        fragment.viewModel46.onContinueClicked()

                    else ->
                        fragment.viewModel46.sendEvent(NationalIdentifierEvent.ValidationError2.InvalidIdentifier)
                }
            }

            else -> fragment.viewModel46.onContinueClicked()
        }
    }
}
