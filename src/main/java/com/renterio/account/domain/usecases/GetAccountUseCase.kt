/*
 * Runs the repository's account fetch as a parameterless use case, through its suspending execute.
 */
package com.renterio.account.domain.usecases

import com.renterio.rest.interactor.UseCaseWithoutParams
import statements.AccountRepository

class GetAccountUseCase(private val accountRepository: AccountRepository) : UseCaseWithoutParams() {
    override suspend fun execute() = accountRepository.fetchAccount()
}
