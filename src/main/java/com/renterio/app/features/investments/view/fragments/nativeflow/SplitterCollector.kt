package com.renterio.app.features.investments.view.fragments.nativeflow

import app.resources.DrawableRes
import kotlinx.coroutines.flow.FlowCollector

/** Shows the splitter icon on the toolbar when the flag is set. */
internal class SplitterCollector(
    private val fragment: FundInstrumentFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val binding = fragment.binding
        // A false value leaves the toolbar unchanged, so an icon that was already set stays.
        if (value) {
            binding.toolbar.setRightIconDrawable(DrawableRes.ic_splitter)
        }
    }
}
