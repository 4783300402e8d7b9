/*
 * Holds the transaction shown on the timeline screen as a read-only StateFlow. It starts with a
 * placeholder pending buy order with an empty id and zero amount. From construction on, it
 * collects the data source's flow for the given id in viewModelScope and replaces the state with
 * each emitted transaction until the view model is cleared.
 */
package com.renterio.pockets.ui.details.activityFeed.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.utilities.Amount
import activityfeed.ActivityFeedDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class TransactionTimelineViewModel(
    transactionId: String,
    transactionRepository: ActivityFeedDataSource,
) : ViewModel() {
    private val state =
        MutableStateFlow(
            Transaction(
                id = "",
                type = Transaction.Type.BUY_ORDER,
                status = Transaction.Status.PENDING,
                submittedDate = null,
                estimationDate = null,
                completionDate = null,
                amount = Amount(0.0),
                requestedAmount = null,
            ),
        )
    val stateFlow: StateFlow<Transaction> = state.asStateFlow()

    init {
        transactionRepository
            .getTransaction(transactionId)
            .onEach { transaction -> state.update { transaction } }
            .catch { timber.log.Timber.e(it) }
            .launchIn(viewModelScope)
    }
}
