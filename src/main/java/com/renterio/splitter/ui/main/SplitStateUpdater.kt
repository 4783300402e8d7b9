/*
 * Applies a computed split to the owner's state flow. It copies the remaining percent and the
 * split list, ends loading and sets whether the plus and minus buttons are enabled. All other
 * fields keep their values.
 */
package com.renterio.splitter.ui.main

import kotlinx.coroutines.flow.update

class SplitStateUpdater(private val owner: SplitEditViewModel) :
    (SplitterState, Boolean, Boolean) -> Unit {
    override operator fun invoke(split: SplitterState, isPlusEnabled: Boolean, isMinusEnabled: Boolean) {
        owner.stateFlow.update {
            it.copy(
                remainingPercent = split.remainingPercent,
                splitList = split.splitList,
                isLoading = false,
                isPlusEnabled = isPlusEnabled,
                isMinusEnabled = isMinusEnabled
            )
        }
    }
}
