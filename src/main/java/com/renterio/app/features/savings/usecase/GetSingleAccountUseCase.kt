package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.rest.interactor.ObservableUseCase
import kotlinx.coroutines.flow.map

/**
 * Observable use case: the account with the given id, as the repository keeps it.
 */
class GetSingleAccountUseCase(private val accountRepository: AccountRepository) :
    ObservableUseCase<Account, GetSingleAccountUseCase.Params>() {

    // An id that the repository does not hold ends the flow with a failure.
    override suspend fun run(params: Params) = accountRepository.getAccount(params.accountId).map { requireNotNull(it) { "No account ${params.accountId}" } }

    data class Params(val accountId: String)
}
