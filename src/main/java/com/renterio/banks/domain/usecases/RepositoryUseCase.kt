package com.renterio.banks.domain.usecases

import app.banking.repository.TransactionDataSource

class RepositoryUseCase(val repository: TransactionDataSource) {
    data class ExternalAccountParams(
        val externalAccountId: String?,
    )
}
