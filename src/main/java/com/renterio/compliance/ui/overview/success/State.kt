package com.renterio.compliance.ui.overview.success

/**
 * UI state of the success screen.
 *
 * @param mode the mode that picks the shown message
 * @param onCtaClick will be triggered when close button is clicked
 */
data class State(
    val mode: Mode,
    val onCtaClick: () -> Unit = {},
)
