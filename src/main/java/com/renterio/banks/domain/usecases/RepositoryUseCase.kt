package com.renterio.banks.domain.usecases

import app.banking.repository.TransactionDataSource
import com.renterio.banks.domain.models.Transaction
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

class RepositoryUseCase(val repository: TransactionDataSource) {
    data class ExternalAccountParams(
        val externalAccountId: String?,
    )

    // The pages of every linked account's transactions (no account ids: all of them)
    operator fun invoke(): Flow<PagingData<Transaction>> = repository.observeTransactions(null)
}
