/*
 * Renders each emitted DataEntries value into the fragment's chipLine. Non-null entries rebuild
 * the chips with theme-derived colors, check the last chip, attach FundInstrumentCallbacks and
 * show the line. Null hides the line.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.res.ColorStateList
import kotlinx.coroutines.flow.FlowCollector
import app.resources.AttrResources
import theme.ThemeAttrs
import app.ui.util.ColorParser
import app.ui.util.ContextThemeUtils
import app.ui.util.ViewUtils

internal class DataEntriesCollector(
    private val fragment: FundInstrumentFragment,
) : FlowCollector<com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.DataEntries?> {

    override suspend fun emit(dataEntries: com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.DataEntries?) {
        val localDataEntries: com.renterio.investments.common.fundinstruments.ui.model.PastPerformance.DataEntries? = dataEntries
        val binding = fragment.binding
        if (localDataEntries != null) {
            // Colors are resolved from theme attributes of chipLine's context on every emission,
            // so a theme change takes effect with the next value. The first color argument holds
            // colorPrimary alone. The other three are each built by ColorParser.stateListOf from
            // two resolved colors, passed in the order shown.
            binding.chipLine.setLineList(localDataEntries.entriesList, fragment.getLayoutInflater(), ColorStateList.valueOf(ContextThemeUtils.resolveDataValue(binding.chipLine.getContext(), AttrResources.colorPrimary)), ColorParser.stateListOf(ContextThemeUtils.resolveDataValue(binding.chipLine.getContext(), ThemeAttrs.colorSurface), ContextThemeUtils.resolveDataValue(binding.chipLine.getContext(), AttrResources.colorPrimary)), ColorParser.stateListOf(ContextThemeUtils.resolveDataValue(binding.chipLine.getContext(), AttrResources.colorPrimary), ContextThemeUtils.resolveDataValue(binding.chipLine.getContext(), ThemeAttrs.backgroundColor)), ColorParser.stateListOf(ContextThemeUtils.resolveDataValue(binding.chipLine.getContext(), AttrResources.colorPrimary), ContextThemeUtils.resolveDataValue(binding.chipLine.getContext(), AttrResources.borderLineDefault)))
            // Select the last entry
            binding.chipLine.checkChipAt(localDataEntries.entriesList.size - 1)
            // This is set after checkChipAt, so the initial selection is made before the callback
            // is attached.
            binding.chipLine.setOnOverallCheckedListener(FundInstrumentCallbacks(fragment))
            ViewUtils.show(binding.chipLine)
        } else {
            ViewUtils.hide(binding.chipLine)
        }
    }
}
