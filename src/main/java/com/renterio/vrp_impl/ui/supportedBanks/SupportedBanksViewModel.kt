/*
 * Holds the supported-banks state in a private MutableStateFlow exposed read-only as uiState,
 * starting from the loading defaults.
 */
package com.renterio.vrp_impl.ui.supportedBanks

import androidx.lifecycle.ViewModel
import com.renterio.banks.domain.models.Institution
import com.renterio.ui.compose.utils.StableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import usecases.GetInstitutionsUseCase

internal class SupportedBanksViewModel(
    private val getInstitutionsUseCase: GetInstitutionsUseCase,
) : ViewModel() {

    private val state = MutableStateFlow(SupportedBanksState())
    val uiState = state.asStateFlow()

    /**
     * A rendezvous channel: each send waits for a receiver, and each query reaches just one
     * collector of searchQueryFlow.
     */
    private val searchQueryChannel = Channel<String>()
    val searchQueryFlow = searchQueryChannel.receiveAsFlow()

    private var institutions = StableList<Institution>(emptyList())
}
