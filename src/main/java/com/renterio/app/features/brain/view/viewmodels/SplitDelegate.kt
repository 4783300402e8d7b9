/*
 * Keeps the percentages of a list of split targets and a remaining percentage that together make
 * 100, and reports every change through a callback. initialise must run first: it adopts the given
 * list, which is then edited in place, derives the remaining percentage from its sum, stores the
 * callback and posts once. Presets set every split to 0 and then spread 100 over the eligible
 * entries. Manual increase and decrease move 5 points between one split and the remainder.
 */
package com.renterio.app.features.brain.view.viewmodels

import com.renterio.app.features.brain.view.models.SplitTargetType
import com.renterio.app.features.brain.view.models.SplitView
import com.renterio.app.features.brain.view.models.SplitViewPresets
import com.renterio.app.features.brain.view.models.SplitterScreenView
import kotlin.math.floor

private const val ZERO_PERCENT = 0
private const val HUNDRED_PERCENT = 100
private const val STEP_PERCENT = 5

class SplitDelegate {

    /**
     * Equals 100 minus the sum of all split percentages, and every mutation keeps it in step.
     */
    private var remainingSplitPercent: Int = HUNDRED_PERCENT
    var splitList = mutableListOf<SplitView>()
        private set
    /**
     * Declared lateinit, so any method that posts before initialise has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var doOnSplitUpdate: (SplitterScreenView, isRemaining: Boolean, hasChanged: Boolean) -> Unit

    val hasRemainingPercent: Boolean
        get() = remainingSplitPercent > ZERO_PERCENT

    fun initialise(
        splitList: MutableList<SplitView>,
        block: (
            splitterScreenView: SplitterScreenView,
            isRemaining: Boolean,
            hasChanged: Boolean
        ) -> Unit
    ) {
        this.splitList = splitList

        val currentTotalSplitPercentage: Int = splitList.sumOf { splitView ->
            splitView.percentage
        }

        // For example, splits of 30 and 20 give 100 - 50 = 50 remaining.
        remainingSplitPercent = HUNDRED_PERCENT - currentTotalSplitPercentage
        doOnSplitUpdate = block
        postSplitViews()
    }

    fun calculateSplits(targetType: SplitViewPresets) {
        // Resets without posting, so the callback fires once, with the final values only.
        resetAllSplits(shouldPostSplitViews = false)
        splitBasedOnTargetType(targetType)
        postSplitViews()
    }

    fun resetAllSplits(shouldPostSplitViews: Boolean = true) {
        remainingSplitPercent = HUNDRED_PERCENT

        splitList.forEach { splitView -> setSplitValue(splitView, 0) }

        if (shouldPostSplitViews) {
            postSplitViews()
        }
    }

    private fun splitBasedOnTargetType(targetType: SplitViewPresets) {
        val splitViews: List<SplitView> = getEligibleSplits(targetType)

        // With no eligible entries, every split stays at 0 and the full 100 remains.
        if (splitViews.isEmpty()) {
            remainingSplitPercent = HUNDRED_PERCENT
            return
        }

        distributeSplits(splitViews)
        // distributeSplits always hands out exactly 100, so nothing remains.
        remainingSplitPercent = 0
    }

    private fun getEligibleSplits(targetType: SplitViewPresets): List<SplitView> {
        return when (targetType) {
            SplitViewPresets.SPLIT_EVENLY -> splitList
            SplitViewPresets.POCKETS_ONLY -> splitList.filter { it.targetType == SplitTargetType.SAVINGS }
            SplitViewPresets.INVESTMENTS_ONLY -> splitList.filter { it.targetType == SplitTargetType.INVESTMENT }
            SplitViewPresets.PRIMARY_ONLY -> splitList.filter { it.isPrimary }
            SplitViewPresets.INTEREST_ONLY -> splitList.filter { it.targetType == SplitTargetType.INTEREST }
        }
    }

    private fun distributeSplits(splits: List<SplitView>) {
        // Example with 3 splits: floor(33.33) = 33 and the remainder is 100 - 99 = 1, so the first
        // split gets 34 and the others get 33, which totals 100. The caller rules out an empty
        // list.
        val evenSplitValue = floor(HUNDRED_PERCENT / splits.size.toDouble())
        var remainder =
            (HUNDRED_PERCENT - evenSplitValue * splits.size.toDouble()).toInt()

        splits.indices.forEach { index ->
            if (index < remainder) {
                setSplitValue(splits[index], evenSplitValue.toInt() + 1)
            } else {
                setSplitValue(splits[index], evenSplitValue.toInt())
            }
        }
    }

    fun increaseSplit(split: SplitView): Boolean {
        // An increase is refused when nothing remains or the split is already above 95. It still
        // posts, so the view re-syncs with the unchanged values, and returns false.
        if (remainingSplitPercent <= ZERO_PERCENT || split.percentage > HUNDRED_PERCENT - STEP_PERCENT) {
            postSplitViews()
            return false
        }

        remainingSplitPercent -= STEP_PERCENT
        split.percentage += STEP_PERCENT

        postSplitViews()

        return true
    }

    fun decreaseSplit(split: SplitView) {
        // A decrease is refused when nothing is allocated or the split is below 5. It re-posts the
        // unchanged values.
        if (remainingSplitPercent >= HUNDRED_PERCENT || split.percentage < STEP_PERCENT) {
            postSplitViews()
            return
        }

        remainingSplitPercent += STEP_PERCENT
        split.percentage -= STEP_PERCENT

        postSplitViews()
    }

    private fun postSplitViews() {
        // The second flag is true while some percentage is unallocated. The third is true once
        // anything has been allocated.
        doOnSplitUpdate.invoke(
            SplitterScreenView(
                remainingPercent = remainingSplitPercent,
                splitList = splitList
            ),
            remainingSplitPercent != ZERO_PERCENT,
            remainingSplitPercent != HUNDRED_PERCENT
        )
    }

    /**
     * A null split is ignored.
     */
    private fun setSplitValue(split: SplitView?, value: Int) {
        split?.percentage = value
    }
}
