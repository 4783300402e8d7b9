/*
 * Sends a navigation event that asks the screen to open the pension-finder detail page at a fixed
 * external web address.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

internal class OnPensionFinderDetailPressedAction(private val viewModel: CombinePastPensionsViewModel) {
    suspend operator fun invoke() =
        viewModel.eventChannel.send(
            CombinePastPensionsEvent.Navigation.OpenPensionFinderDetail(
                "https://www.gov.uk/find-pension-contact-details"
            )
        )
}
