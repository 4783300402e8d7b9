/*
 * Moves five points from a split back to the splitter's free progress, but only while interactions
 * are enabled; notify and reset run whether or not the move happens.
 */
package com.renterio.splitter.ui.main

internal class DecreaseSplitViewFunction(private val receiver: SplitEditViewModel) : (SplitView) -> Unit {
    override fun invoke(e: SplitView) {
        if (receiver.stateFlow.value.areInteractionsEnabled) {
            val splitter = receiver.splitDelegate
            val free = splitter.progress

            // The move needs free below 100 and at least 5 in the split, so free 90 and split 10
            // become 95 and 5.
            if (free < 100 && e.percentage >= 5) {
                splitter.progress = free + 5
                e.percentage -= 5
            }

            splitter.notifyUpdate()
            receiver.resetState()
        }
    }
}
