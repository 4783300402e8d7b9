package com.renterio.account.domain.usecases

import com.renterio.rest.interactor.UseCase
import statements.AccountRepository

class AccountIdInteractor(private val accountRepository: AccountRepository) : UseCase<Any, String?>() {
    override suspend fun run(params: String?): Any {
        // A null id is sent as an empty one.
        return accountRepository.deleteAccount(params.orEmpty())

    }
}
