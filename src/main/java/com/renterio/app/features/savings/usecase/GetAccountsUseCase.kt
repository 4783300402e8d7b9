/*
 * Loads the account list through AccountRepository.getAccounts; it extends
 * ObservableUseCaseWithoutParams rather than UseCaseWithoutParams and takes no parameters.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

class GetAccountsUseCase(private val accountsRepository: AccountRepository) :
    ObservableUseCaseWithoutParams<List<Account>>() {

    override suspend fun run() = accountsRepository.getAccounts()
}
