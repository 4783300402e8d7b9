/*
 * Holds an entity id and a transactions use case, and exposes a read-only state flow that starts
 * as a fresh AumDetailsState.
 */
package com.renterio.savers_impl.ui.transactions

import androidx.lifecycle.ViewModel
import com.renterio.savers_impl.domain.usecases.GetTransactionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TransactionsViewModel(
    id: String,
    internal val getTransactionsUseCase: GetTransactionUseCase
) : ViewModel() {

    internal val entityId = id

    internal val mutableState = MutableStateFlow(AumDetailsState())
    val state = mutableState.asStateFlow()
}
