/*
 * On successful loading of transfer-in data, stops the button's loading indicator. It then sends
 * one navigation event that bundles the data with a prepared next step.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import com.renterio.sipp.domain.models.AddPensionProvidersStep
import com.renterio.sipp.domain.models.AddPensionProvidersStepDetails
import com.renterio.sipp.domain.models.AddPensionProvidersStepOptions
import com.renterio.sipp.domain.models.TransferInData
import kotlinx.coroutines.flow.update

internal class TransferInDataHandler(
    private val viewModel: CombinePastPensionsViewModel
) {
    suspend operator fun invoke(data: TransferInData) {
        viewModel.mutableState.update { CombinePastPensionsUiState.Content(isCtaLoading = false) }
        // The nested ToNextStep wraps an AddPensionProvidersStep whose options are the fetched
        // providers and whose details are null. The onboarding id and the step's third argument
        // are given as empty strings.
        viewModel.eventChannel.send(
            CombinePastPensionsEvent.Navigation.AddedPensionsTransferIn(
                data,
                CombinePastPensionsEvent.Navigation.ToNextStep(
                    "",
                    AddPensionProvidersStep(
                        AddPensionProvidersStepDetails(null),
                        AddPensionProvidersStepOptions(data.providers),
                        "",
                    )
                )
            )
        )
    }
}
