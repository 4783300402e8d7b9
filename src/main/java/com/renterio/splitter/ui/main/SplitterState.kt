/*
 * Immutable snapshot of the split editing screen, replaced as a whole through copy on each state
 * flow update. The defaults describe the first frame: nothing split yet, loading shown, controls
 * and interactions disabled, brain labels shown and two presets offered.
 */
package com.renterio.splitter.ui.main

import com.renterio.ui.view.appbar.PlumToolbar
import app.resources2.StringResourceIds

data class SplitterState(
    val remainingPercent: Int = 100,
    val splitList: List<SplitView> = emptyList(),
    val selectedPreset: SplitViewPresets? = null,
    val isLoading: Boolean = true,
    val isPlusEnabled: Boolean = false,
    val isMinusEnabled: Boolean = false,
    val isCtaLoading: Boolean = false,
    val labels: Labels = Labels(
        title = StringResourceIds.splitterBrainTitleKey,
        subtitle = StringResourceIds.splitterBrainScreenTitleKey,
        ctaLabel = StringResourceIds.saveKey,
        toolbarState = PlumToolbar.PlumToolbarState.DEFAULT,
        toolbarIcon = PlumToolbar.PlumToolbarIcon.BACK
    ),
    val remainingPercentState: SplitterView.PercentageState = SplitterView.PercentageState.DEFAULT,
    val presets: List<SplitViewPresets> = listOf(
        SplitViewPresets.SPLIT_EVENLY,
        SplitViewPresets.PRIMARY_ONLY
    ),
    val areInteractionsEnabled: Boolean = false
)
