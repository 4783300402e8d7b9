/*
 * Reloads the banner without forcing a refresh, and only for HomeEventsDefault; every other home
 * event is ignored.
 */
package com.renterio.home.ui.home.kyc

import androidx.lifecycle.viewModelScope
import com.renterio.home.ui.home.HomeEvents
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class KycWidgetStateCollector(
    private val viewModel: KycBannerViewModel
) : FlowCollector<HomeEvents> {
    override suspend fun emit(value: HomeEvents) {
        when (value) {
            is HomeEvents.HomeEventsDefault -> {
                // Launched in the view model scope, so emit returns without waiting for the load.
                viewModel.viewModelScope.launch {
                    viewModel.getPeriodicRiskReview(false)
                }
            }

            else -> {}
        }
    }
}
