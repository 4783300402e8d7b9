/*
 * Forwards one account ID to AccountRepository.deleteGoal; here the parameter is named accountID
 * rather than params, and the result is Any.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.rest.interactor.UseCase

class DeleteGoalCompletedUseCase(private val accountRepository: AccountRepository) :
    UseCase<Any, String>() {

    override suspend fun run(accountID: String) = accountRepository.deleteGoal(accountID)
}
