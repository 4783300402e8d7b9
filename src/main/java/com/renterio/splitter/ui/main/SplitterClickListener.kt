/*
 * Routes a view click to one of three actions by kind: 0 resets the split, 1 saves it, and any
 * other value goes back. Each click fetches the view model from the fragment and works only
 * through its state flow, split delegate and event channel. Saving checks the delegate's progress,
 * maps the selected preset and every split to the model types, and hands an update request to
 * UpdateSplitterUseCase with a SplitterResultHandler. When progress is left, it flags the
 * remaining percentage as an error instead.
 */
package com.renterio.splitter.ui.main

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.splitter.analytics.Button
import com.renterio.splitter.analytics.Page
import com.renterio.splitter.analytics.SplitterEvents
import com.renterio.splitter.model.Preset
import com.renterio.splitter.model.Split
import com.renterio.splitter.model.Splitter
import com.renterio.splitter.model.SplitterTarget
import app.flow.Flow
import kotlinx.coroutines.flow.update
import usecase.UpdateSplitterUseCase

internal class SplitterClickListener(
    private val fragment: SplitterFragment,
    private val kind: Int,
) : View.OnClickListener {
    private fun onClick(
        fragment: SplitterFragment,
        viewModel: SplitterViewModel,
    ) {
        // While interactions are disabled the click does nothing; otherwise the delegate is reset
        // with distribution before the state is reset.
        if (viewModel.stateFlow.value.areInteractionsEnabled) {
            viewModel.splitDelegate.reset(shouldDistribute = true)
            viewModel.resetState()
        }
    }

    private fun onBackClick(
        fragment: SplitterFragment,
        viewModel: SplitterViewModel,
    ) {
        with(viewModel) {
            // From a new-pocket origin the back click is ignored; every other origin gets a
            // BackEvent.
            if (splitterOptions.originFlow !is Flow.NewPocketFlow) {
                eventChannel.trySend(BackEvent)
            }
        }
    }

    private fun onSaveClick(
        fragment: SplitterFragment,
        viewModel: SplitterViewModel,
    ) {
        with(viewModel) {
            // The splitter can only be saved once no percentage is left to distribute
            when {
                // Zero or negative progress saves; for example, progress 15 takes the else branch
                // and no request is made.
                splitDelegate.progress <= 0 -> {
                    trackEvent(
                        event = SplitterEvents.EDIT_SPLITTER_SCREEN_TAP,
                        properties =
                            listOf(
                                Page.CUSTOM_SPLITTER,
                                Button.SAVE_SPLITTER,
                            ),
                    )
                    // The loading flag is raised before the request starts.
                    stateFlow.update {
                        it.copy(
                            isCtaLoading = true,
                        )
                    }

                    // A null selection maps to CUSTOM; because this when is an expression, a new
                    // preset value must be added here or compilation fails.
                    val preset: Preset =
                        when (stateFlow.value.selectedPreset) {
                            SplitViewPresets.PRIMARY_ONLY -> Preset.PRIMARY
                            SplitViewPresets.SPLIT_EVENLY -> Preset.EVENLY
                            SplitViewPresets.INTEREST_ONLY -> Preset.INTEREST
                            SplitViewPresets.POCKETS_ONLY -> Preset.POCKETS
                            SplitViewPresets.INVESTMENTS_ONLY -> Preset.INVESTMENTS
                            SplitViewPresets.CARD_ONLY -> Preset.CARD
                            null -> Preset.CUSTOM
                        }
                    // The same splitterId goes in both the request and the Splitter; the call runs
                    // in viewModelScope and reports to a SplitterResultHandler of kind 0.
                    updateSplitterUseCase(
                        request =
                            UpdateSplitterUseCase.UpdateRequest(
                                splitterId = splitterId,
                                splitter =
                                    Splitter(
                                        splits =
                                            splitDelegate.splits.map {
                                                // Only destination, percentage, ids, the target type
                                                // name and the name go to the request; display
                                                // fields such as emoji, colour and logoUrl stay on
                                                // the screen.
                                                with(it) {
                                                    Split(
                                                        destination = destination,
                                                        percentage = percentage,
                                                        id = id,
                                                        targetType = targetType.name,
                                                        target =
                                                            SplitterTarget(
                                                                name = name,
                                                                targetId = targetId,
                                                            ),
                                                    )
                                                }
                                            },
                                        preset = preset,
                                        splitterId = splitterId,
                                    ),
                            ),
                        scope = viewModelScope,
                        resultHandler = SplitterResultHandler(this, 0),
                    )
                }

                else -> {
                    // trySend does not suspend, so it can run from this click handler without a
                    // coroutine.
                    eventChannel.trySend(SplitterEmitter.SkipEvent)
                    stateFlow.update {
                        it.copy(
                            remainingPercentState = SplitterView.PercentageState.ERROR,
                        )
                    }
                }
            }
        }
    }

    override fun onClick(
        v: View,
    ) {
        // Any kind other than 0 or 1 is treated as back, not only 2.
        return when (kind) {
            0 -> onClick(fragment, fragment.getViewModel())
            1 -> onSaveClick(fragment, fragment.getViewModel())
            else -> onBackClick(fragment, fragment.getViewModel())
        }
    }
}
