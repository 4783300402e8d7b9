/*
 * The three states the overview screen draws. Content also carries its tasks, CTA state and click
 * handler.
 */
package com.renterio.compliance.ui.overview.landing

sealed interface OverviewState {
    object Loading : OverviewState
    object Error : OverviewState
    data class Content(
        val tasks: List<TaskItem>,
        val ctaState: CtaState,
        val areTasksUnavailable: Boolean = false,
        val onCtaClicked: () -> Unit = {}
    ) : OverviewState
}
