/*
 * Moves five points from the splitter's free progress into a split while interactions are enabled.
 * When that is not possible, it clears the labels in state and sends a submit event. State is
 * reset in both cases.
 */
package com.renterio.splitter.ui.main

internal class IncreaseSplitViewFunction(private val receiver: SplitEditViewModel) : (SplitView) -> Unit {
    override fun invoke(e: SplitView) {
        if (receiver.stateFlow.value.areInteractionsEnabled) {
            val splitter = receiver.splitDelegate
            val free = splitter.progress

            // The move needs free above 0 and the split at 95 or less, so free 10 and split 90
            // become 5 and 95.
            if (free > 0 && e.percentage <= 95) {
                splitter.progress = free - 5
                e.percentage += 5
                splitter.notifyUpdate()
            } else {
                splitter.notifyUpdate()

                // Retries compareAndSet until labels are cleared without overwriting a concurrent
                // state change.
                while (true) {
                    val old = receiver.stateFlow.value
                    val newState = old.copy(labels = null)

                    if (receiver.stateFlow.compareAndSet(old, newState)) {
                        break
                    }
                }

                receiver.eventChannel.trySend(MainEvent.SubmitEvent.INSTANCE)
            }

            receiver.resetState()
        }
    }
}
