/*
 * Reloads linked accounts as a retry for each HomeEventsDefault event and silently ignores every
 * other home event type.
 */
package com.renterio.home.ui.home.linked_accounts

import com.renterio.home.ui.home.HomeEvents
import kotlinx.coroutines.flow.FlowCollector

class ReloadCollector(
    private val viewModel: LinkedAccountsViewModel,
) : FlowCollector<HomeEvents> {
    override suspend fun emit(value: HomeEvents) {
        if (value is HomeEvents.HomeEventsDefault) {
            viewModel.loadLinkedAccounts(isRetry = true)
        }
    }
}
