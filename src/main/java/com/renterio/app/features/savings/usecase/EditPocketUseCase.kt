/*
 * Updates an existing account. Params pairs the id to change with a CreateAccount holding the new
 * values, and run passes them as AccountRepository.updateAccount's two arguments and returns an
 * Account.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.rest.interactor.UseCase

class EditPocketUseCase(private val accountRepository: AccountRepository) :
    UseCase<Account, EditPocketUseCase.Params>() {

    override suspend fun run(params: Params) = accountRepository.updateAccount(params.id, params.params)

    data class Params(val id: String, val params: CreateAccount)
}
