/*
 * Triggers loadContent, which shows Loading and starts observing automation summaries.
 */
package com.renterio.home.ui.home.brain

internal fun loadContentEffect(
    viewModel: BrainViewModel
) {
    viewModel.loadContent()
}
