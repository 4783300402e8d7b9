package com.renterio.savers_impl.ui.transactions

import androidx.lifecycle.ViewModel
import com.renterio.savers_impl.domain.usecases.GetTransactionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TransactionsViewModel(
    id: String,
    private val getTransactionsUseCase: GetTransactionUseCase
) : ViewModel() {

    private val entityId = id

    /**
     * Starts from a default AumDetailsState; only this class can change it, and observers get the
     * read-only state.
     */
    private val mutableState = MutableStateFlow(AumDetailsState())
    val state = mutableState.asStateFlow()
}
