/*
 * Creates an account from a CreateAccount request by passing it unchanged to
 * AccountRepository.createAccount, whose Account result becomes this use case's result.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.rest.interactor.UseCase

class CreatePocketUseCase(private val accountRepository: AccountRepository) :
    UseCase<Account, CreateAccount>() {

    override suspend fun run(params: CreateAccount) = accountRepository.createAccount(params)
}
