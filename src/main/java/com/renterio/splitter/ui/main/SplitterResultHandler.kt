/*
 * Turns the outcome of saving a split into state changes and a single event on the owner's event
 * channel. On success it marks the percentage as saved, stops the CTA spinner and picks the event
 * from the origin flow in the splitter options. On failure it only stops the spinner and asks for
 * a refresh.
 */
package com.renterio.splitter.ui.main

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.splitter.model.Splitter
import kotlinx.coroutines.flow.update
import app.flow.Flow

class SplitterResultHandler(private val owner: SplitEditViewModel) :
    (Either<Failure, Splitter>) -> Unit {
    override operator fun invoke(result: Either<Failure, Splitter>) {
        result.onRight { _ ->
            owner.stateFlow.update {
                it.copy(
                    remainingPercentState = SplitterView.PercentageState.SUCCESSFULLY_SAVED,
                    isCtaLoading = false
                )
            }
            // The Brain and AlvoNia flows both close with true. A new-pocket flow moves on to the
            // deposit screen with its own pocket id.
            when (owner.splitterOptions.originFlow) {
                Flow.BrainFlow -> owner.eventChannel.trySend(CloseEvent(true))

                Flow.AlvoNiaFlow -> owner.eventChannel.trySend(CloseEvent(true))

                Flow.CardActivationFlow -> owner.eventChannel.trySend(DismissEvent)

                is Flow.NewPocketFlow -> {
                    owner.eventChannel.trySend(GoToDepositScreen((owner.splitterOptions.originFlow as Flow.NewPocketFlow).pocketId))
                }

                Flow.OldAlvoNiaFlow -> owner.eventChannel.trySend(OldAlvoNiaEvent)
                Flow.DefaultFlow -> owner.eventChannel.trySend(MainEvent.UndoEvent)
            }
        }
        // On failure, remainingPercentState keeps its previous value.
        result.onLeft {
            owner.stateFlow.update {
                it.copy(
                    isCtaLoading = false
                )
            }
            owner.eventChannel.trySend(MainEvent.RefreshEvent)
        }
    }
}
