/*
 * Provides the primary Account from AccountRepository.getPrimaryAccount; like GetAccountsUseCase,
 * it is an ObservableUseCaseWithoutParams and needs no parameters.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

class GetPrimaryAccountUseCase(private val accountRepository: AccountRepository) :
    ObservableUseCaseWithoutParams<Account>() {

    override suspend fun run() = accountRepository.getPrimaryAccount()
}
