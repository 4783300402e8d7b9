/*
 * Implements three UI callbacks in one object and casts the untyped target separately in each
 * callback. The tab mediator needs a binding, while the toolbar and chip group need a
 * FundInstrumentFragment, and a wrong target throws ClassCastException on the first call. Tab
 * titles follow the adapter's page order. A checked chip updates the chosen period and chart in
 * the view model's state. The toolbar's right button records a tap and then navigates to the
 * splitter.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import app.binding6.FundInstrumentBinding
import com.renterio.app.platform.lifecycle.ContextUtils
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.app.features.investments.analytics.FundInstrumentAnalytics
import com.renterio.app.features.investments.view.adapters.FundInstrumentAdapter
import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.investments.common.fundinstruments.ui.model.PastPerformance
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.view.badge.PlumChipGroup
import app.resources2.StringResourceIds

// [target] is the FundInstrumentFragment for the toolbar and chip callbacks and its binding for the tab titles.
class FundInstrumentCallbacks(val target: Any) : TabLayoutMediator.TabConfigurationStrategy, PlumToolbar.RightClickListener, PlumChipGroup.OverallCheckedListener {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val binding = target as FundInstrumentBinding
        val context = ContextUtils.context(binding)
        // The position indexes Pages by declaration order, so 0 gives OVERVIEW and 1 gives
        // ACTIVITY; a position beyond the enum's size throws.
        val titleRes = when (FundInstrumentAdapter.Pages.values()[position]) {
            FundInstrumentAdapter.Pages.OVERVIEW -> StringResourceIds.investmentIndividualFund_Overview
            FundInstrumentAdapter.Pages.ACTIVITY -> StringResourceIds.portfolio_activityTabTitle
        }
        tab.text = context.getString(titleRes)
    }

    override fun onCheckedChanged(chip: Chip, isChecked: Boolean) {
        val fragment = target as FundInstrumentFragment
        // Unchecking is ignored, so only the newly checked chip drives an update, and that chip's
        // tag must hold a PastPerformance.DataItem.
        if (isChecked) {
            val model = fragment.viewModel
            val item = chip.tag as PastPerformance.DataItem
            model.selectedTimePeriod = FundInstrumentView.SelectedTimePeriod(item.dataList, item.current)
            model.refreshPerformanceSection()
            val stateFlow = model._state
            // The chart is replaced only when the state is already Content. In other states the
            // value is left alone, but the selected period and performance section above are still
            // updated.
            val content = stateFlow.value as? FundInstrumentView.State.Content
            if (content != null) {
                // Replace the chart with the one of the selected time period
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        content.copy(
                            chartEntries = PastPerformance.Chart(
                                PastPerformance.Chart.ChartEntry.fromPerformanceDataList(item.dataList),
                                item.points,
                                item.points == null
                            )
                        )
                    )
                )
            }
        }
    }

    override fun onRightClick() {
        val fragment = target as FundInstrumentFragment
        val model = fragment.viewModel
        model.trackButtonTap(FundInstrumentAnalytics.Button.ADD_TO_SPLITTER)
        model.emitEffect(FundInstrumentView.Effect.NavigateTo.Splitter)
    }
}
