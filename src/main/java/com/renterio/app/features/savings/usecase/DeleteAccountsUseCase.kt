/*
 * Removes all accounts with a single call to AccountRepository.deleteAllAccounts; it takes no
 * parameters and yields Unit.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class DeleteAccountsUseCase(private val accountRepository: AccountRepository) :
    UseCaseWithoutParams<Unit>() {

    override suspend fun run() = accountRepository.deleteAllAccounts()
}
