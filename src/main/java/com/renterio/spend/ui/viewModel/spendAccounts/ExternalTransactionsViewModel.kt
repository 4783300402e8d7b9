/*
 * Exposes a paging stream of transactions from the repository use case. Each page's items become
 * transaction list items, and separators are added between them before the UI collects the stream.
 */
package com.renterio.spend.ui.viewModel.spendAccounts

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.map
import com.renterio.banks.domain.usecases.RepositoryUseCase
import com.renterio.spend.ui.models.ExternalTransactionsView
import com.renterio.spend.ui.models.addSeparators
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The use case is called again each time getPaginatedTransactions runs. The view model caches and
 * shares no flow between callers.
 */
class ExternalTransactionsViewModel(
    private val getPaginatedTransactionsUseCase: RepositoryUseCase
) : ViewModel() {

    // Wraps each loaded transaction in a list item and inserts the separators between them
    fun getPaginatedTransactions(): Flow<PagingData<ExternalTransactionsView>> =
        getPaginatedTransactionsUseCase().map { transactions ->
            transactions.map { ExternalTransactionsView.TransactionItem(it) }.addSeparators()
        }
}
