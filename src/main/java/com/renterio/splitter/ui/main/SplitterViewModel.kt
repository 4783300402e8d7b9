/*
 * Loads the splitter and the interest products concurrently, then works out from the split target
 * types which presets to offer and publishes them, along with the selected preset, into the shared
 * state flow. A splitter failure instead clears the loading state and sends a cancel or refresh
 * event. If the interest request fails, the splitter is still passed on, with a null list.
 */
package com.renterio.splitter.ui.main

import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.splitter.model.Preset
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SplitterViewModel : BaseViewModel<SplitEditViewState, MainEvent>(
    SplitEditViewState(isLoading = true, isCtaLoading = false),
    SplitEditViewState.serializer(),
    TAG = "MainActivityViewModel"
) {

    /**
     * Set only when a splitter loads; a failed load leaves the previous id in place.
     */
    private var lastSplitId: String? = null

    fun getContent() {
        viewModelScope.launch {

            // Both requests start before either is awaited, so they run in parallel whatever order
            // they are awaited in.
            val splitterAsync = async { getSplitterUseCase.get() }
            val interestProductsAsync = async { interestProductUseCase() }

            val interestsResult = interestProductsAsync.await()
            val splitterResult = splitterAsync.await()
            splitterResult.onLeft(::onSplitterFailure)

            splitterResult.onRight { splitter ->

                lastSplitId = splitter.id
                val hasInterest =
                    splitter.splits.any { SplitTargetType.from(it.targetType) == SplitTargetType.INTEREST }
                val hasInvestments =
                    splitter.splits.any { SplitTargetType.from(it.targetType) == SplitTargetType.INVESTMENT }
                // True when at least one split is not a savings pocket.
                val hasSavings =
                    splitter.splits.any { SplitTargetType.from(it.targetType) != SplitTargetType.SAVINGS }
                // Needs more than one savings split plus at least one non-savings split: two
                // SAVINGS and one CARD gives true, while three SAVINGS alone gives false.
                val hasMultipleSavings =
                    splitter.splits.filter { SplitTargetType.from(it.targetType) == SplitTargetType.SAVINGS }.size > 1
                            && hasSavings
                val hasCard = splitter.splits.any { SplitTargetType.from(it.targetType) == SplitTargetType.CARD }

                stateFlow.update {

                    // Split evenly always comes first and primary only is always offered; the
                    // other presets appear only when a matching split exists, with card only last.
                    val presetList = arrayListOf<SplitViewPresets>(SplitViewPresets.SPLIT_EVENLY)

                    if (hasInterest) {
                        presetList += SplitViewPresets.INTEREST_ONLY
                    }

                    if (hasMultipleSavings) {
                        presetList += SplitViewPresets.POCKETS_ONLY
                    }

                    if (hasInvestments) {
                        presetList += SplitViewPresets.INVESTMENTS_ONLY
                    }

                    presetList += SplitViewPresets.PRIMARY_ONLY

                    if (hasCard) {
                        presetList += SplitViewPresets.CARD_ONLY
                    }

                    it.copy(presets = presetList)
                }

                val preset = when (splitter.preset) {
                    Preset.PRIMARY -> SplitViewPresets.PRIMARY_ONLY
                    Preset.EVENLY -> SplitViewPresets.SPLIT_EVENLY
                    Preset.INVESTMENTS -> SplitViewPresets.INVESTMENTS_ONLY
                    Preset.INTEREST -> SplitViewPresets.INTEREST_ONLY
                    Preset.CARD -> SplitViewPresets.CARD_ONLY
                    Preset.POCKETS -> SplitViewPresets.POCKETS_ONLY
                    // A custom split maps to null, so no preset is shown as selected.
                    Preset.CUSTOM -> null
                }

                stateFlow.update {
                    it.copy(
                        selectedPreset = preset,
                        isCtaLoading = true
                    )
                }

                interestsResult.onRight { list -> onSplitInterestLoaded(list, splitter) }
                // A failed interest request still continues with a null list, so the loaded
                // splitter is not dropped.
                interestsResult.onLeft { onSplitInterestLoaded(null, splitter) }
            }
        }
    }

    private fun onSplitterFailure(failure: Failure) {
        stateFlow.update { it.copy(isLoading = false, labels = null) }

        // A missing connection cancels; any other failure asks for a refresh.
        if (failure is Failure.NetworkConnection) {
            eventChannel.trySend(MainEvent.CancelEvent)
        } else {
            eventChannel.trySend(MainEvent.RefreshEvent)
        }
    }

    fun onDepositSuccessful(destination: GoToPocketCreatedSuccessScreen) {
        // Sending can suspend, so it runs in a coroutine tied to the view model scope.
        viewModelScope.launch {
            eventChannel.send(destination)
        }
    }
}
