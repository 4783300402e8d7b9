/*
 * Runs account creation as a use case, passing the CreateAccount parameters unchanged to the
 * repository's createAccount and returning its result without mapping.
 */
package com.renterio.account.domain.usecases

import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.CreateAccount
import com.renterio.rest.interactor.UseCase
import statements.AccountRepository

class CreateAccountInteractor(private val accountRepository: AccountRepository) :
    UseCase<Account, CreateAccount>() {
    override suspend fun run(params: CreateAccount): Any? {
        return accountRepository.createAccount(params)

    }
}
