/*
 * Draws each SplitterState onto the SplitterFragment's views: whether loading or content is
 * visible, the remaining-percent label and its colour, the split rows with their plus and minus
 * enablement, and the highlighted preset. Every emission builds a new SplitAdapter from the state
 * and then changes its items in place.
 */
package com.renterio.splitter.ui.main

import ui.splitter.presets.PresetAdapter
import ui.splitter.presets.SplitAdapter
import androidx.core.view.isVisible
import com.renterio.app.platform.lifecycle.context
import app.resources.ColorResources
import kotlinx.coroutines.flow.FlowCollector
import app.resources2.StringResourceIds
import app.ui.util.resolveColor
import app.ui.util.show

class PresetsRenderCollector(
    private val fragment: SplitterFragment
) : FlowCollector<SplitterState> {
    override suspend fun emit(value: SplitterState) {
        with(fragment) {
            with(binding) {
                // Loading and content are opposites, so exactly one of them is visible for any
                // state.
                loading.root.isVisible = value.isLoading
                llContent.isVisible = !value.isLoading
                remainingPercentage.text = resources.getString(
                    StringResourceIds.percentageFormattedKey,
                    value.remainingPercent
                )

                mbContinue.show()
                // A fresh adapter is set on every emission, so the casts below always find this
                // SplitAdapter instance.
                splitterList.adapter = SplitAdapter(
                    value.splitList,
                    viewModel::onPositiveSplitClick,
                    viewModel::onNegativeSplitClick
                )

                (splitterList.adapter as? SplitAdapter)?.let { adapter ->
                    adapter.splits.forEach { split ->
                        split.isPlusEnabled = value.isPlusEnabled
                    }
                    // The same isPlusEnabled value is copied onto every split row, and the minus
                    // flag is copied the same way below.
                    adapter.notifyDataSetChanged()
                }

                (splitterList.adapter as? SplitAdapter)?.let { adapter ->
                    adapter.splits.forEach { split ->
                        split.isMinusEnabled = value.isMinusEnabled
                    }
                    adapter.notifyDataSetChanged()
                }

                remainingPercentage.setTextColor(
                    when (value.remainingPercentState) {
                        // This when has no else branch, so any new PercentageState value must get
                        // a colour here before the code compiles.
                        PercentageState.DEFAULT -> binding.context().resolveColor(ColorResources.grey_dark)
                        PercentageState.ERROR -> binding.context().resolveColor(ColorResources.danger_light)
                        PercentageState.SUCCESSFULLY_SAVED -> binding.context().resolveColor(
                            ColorResources.success_light
                        )
                    }
                )

                // Reflect preset selection in UI
                value.selectedPreset?.let { preset ->
                    val adapter = splitterActions.adapter as? PresetAdapter
                    // The old selectedPosition is notified before it is overwritten, and then the
                    // new index is notified, so only the previously and newly highlighted rows are
                    // rebound.
                    if (adapter != null) {
                        // The match uses identity (===), so the selected preset must be the very
                        // object held by the adapter. An equal copy gives index -1.
                        val index = adapter.presets.indexOfFirst { it === preset }
                        // Clear previous selection visually
                        adapter.notifyItemChanged(adapter.selectedPosition)
                        adapter.selectedPosition = index
                        adapter.notifyItemChanged(index)
                    }
                } ?: run {
                    // Clear selection when none selected
                    (splitterActions.adapter as? PresetAdapter)?.let { adapter ->
                        val previous = adapter.selectedPosition
                        // -1 marks that nothing is selected. The old position was captured first
                        // so that its row can be redrawn without the highlight.
                        adapter.selectedPosition = -1
                        adapter.notifyItemChanged(previous)
                    }
                }
            }
        }
    }
}
