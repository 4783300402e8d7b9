/*
 * Applies a quick-action preset while interactions are enabled. It resets the splitter, selects
 * the splits that match the preset and shares 100 points among them. It then notifies the update,
 * stores the preset in state and records a tap on the quick actions.
 */
package com.renterio.splitter.ui.main

import com.renterio.splitter.analytics.Button
import com.renterio.splitter.analytics.Page
import com.renterio.splitter.analytics.SplitterEvents
import com.renterio.splitter.ui.main.SplitViewPresets.CARD_ONLY
import com.renterio.splitter.ui.main.SplitViewPresets.INTEREST_ONLY
import com.renterio.splitter.ui.main.SplitViewPresets.INVESTMENTS_ONLY
import com.renterio.splitter.ui.main.SplitViewPresets.POCKETS_ONLY
import com.renterio.splitter.ui.main.SplitViewPresets.PRIMARY_ONLY
import com.renterio.splitter.ui.main.SplitViewPresets.SPLIT_EVENLY
import kotlin.math.floor

internal class RenderPresetsFunction(private val receiver: SplitEditViewModel) : (SplitViewPresets) -> Unit {
    override fun invoke(preset: SplitViewPresets) {
        if (receiver.stateFlow.value.areInteractionsEnabled) {
            val splitter = receiver.splitDelegate
            // The reset runs before the new percentages are written, so the preset is applied to a
            // reset splitter rather than on top of the current values.
            splitter.reset(forced = false)

            val splitsFilter: List<SplitView> = when (preset) {
                SPLIT_EVENLY -> splitter.splits
                POCKETS_ONLY -> splitter.splits.filter { it.targetType == SplitTargetType.SAVINGS }
                INVESTMENTS_ONLY -> splitter.splits.filter { it.targetType == SplitTargetType.INVESTMENT }
                PRIMARY_ONLY -> splitter.splits.filter { it.isPrimary }
                INTEREST_ONLY -> splitter.splits.filter { it.targetType == SplitTargetType.INTEREST }
                CARD_ONLY -> splitter.splits.filter { it.targetType == SplitTargetType.CARD }
            }

            // When no split matches, nothing is assigned and all 100 points stay free in progress.
            if (splitsFilter.isEmpty()) {
                splitter.progress = 100
            } else {
                val base: Double = 100.0
                val parts: Double = splitsFilter.size.toDouble()
                // The floor share plus the leftover always total 100. For example, 3 splits give a
                // share of 33 with remainder 1, so the percentages are 34, 33 and 33.
                val toAddToFirst = floor(base / parts)
                val remainer = (base - (parts * toAddToFirst))

                for (i in 0 until splitsFilter.size) {
                    // Only the first remainder splits get the extra point. The remainder is always
                    // smaller than the number of splits.
                    if (i < remainer) {
                        splitsFilter[i].percentage = (toAddToFirst + 1).toInt()
                    } else {
                        splitsFilter[i].percentage = (toAddToFirst).toInt()
                    }
                }

                // Every point is now assigned, so the free progress becomes zero.
                splitter.progress = 0
            }

            splitter.notifyUpdate()

            // Retries compareAndSet until selectedPreset is stored without overwriting a
            // concurrent state change.
            while (true) {
                val old = receiver.stateFlow.value
                val newState = old.copy(selectedPreset = preset)

                if (receiver.stateFlow.compareAndSet(old, newState)) {
                    break
                }
            }

            receiver.trackEvent(name = SplitterEvents.EDIT_SPLITTER_SCREEN_TAP, props = setOf(Page.CUSTOM_SPLITTER, Button.QUICK_ACTIONS))
        }
    }
}
