/*
 * Deletes one account by passing the String parameter unchanged to
 * AccountRepository.deleteAccount; the result is typed as Any.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.rest.interactor.UseCase

class DeleteAccountUseCase(private val accountRepository: AccountRepository) :
    UseCase<Any, String>() {

    override suspend fun run(params: String) = accountRepository.deleteAccount(params)
}
