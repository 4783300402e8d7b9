package com.renterio.account.domain.usecases

import com.renterio.rest.interactor.UseCase
import statements.AccountRepository

class AccountIdInteractor(private val accountRepository: AccountRepository) : UseCase<Any, String?>() {
    override suspend fun run(params: String?): Any {
        // Null params are forwarded as is to the repository.
        return accountRepository.fetchAccountId(params)

    }
}
