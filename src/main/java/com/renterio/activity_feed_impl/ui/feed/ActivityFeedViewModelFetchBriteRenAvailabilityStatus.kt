/*
 * Collects the BriteRen operational status flow in the view model scope and turns it into filter
 * state. Any status other than FORBIDDEN replaces the filter list with every Filter entry.
 * Failures are only logged at debug level, and collectLatest drops handling of an older response
 * when a newer one arrives.
 */
package com.renterio.activity_feed_impl.ui.feed

import androidx.lifecycle.viewModelScope
import com.renterio.cash_isa.domain.models.BriteRenOperationalAvailabilityStatus
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

internal fun ActivityFeedViewModel.fetchBriteRenAvailabilityStatus() {
    viewModelScope.launch {
        getBriteRenOperationalStatusUseCase.fetchStatus()
            .collectLatest { response ->
                response.onRight { updateAvailability(it) }
                response.onLeft(::logFailure)
            }
    }
}

private fun ActivityFeedViewModel.updateAvailability(status: BriteRenOperationalAvailabilityStatus) {
    // A FORBIDDEN status leaves the current filter list untouched rather than narrowing it.
    if (status != BriteRenOperationalAvailabilityStatus.FORBIDDEN) {
        state.update { it.copy(filters = it.filters.copy(items = ActivityFeedView.Filter.entries.toList())) }
    }
}

private fun logFailure(failure: Failure) {
    Logger.d(failure.toString())
}
