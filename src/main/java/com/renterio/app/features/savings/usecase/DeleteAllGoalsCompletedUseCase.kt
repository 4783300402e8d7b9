/*
 * Calls AccountRepository.deleteAllGoals with no parameters and yields Unit; unlike
 * DeleteGoalCompletedUseCase, it takes no account ID.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class DeleteAllGoalsCompletedUseCase(private val accountRepository: AccountRepository) :
    UseCaseWithoutParams<Unit>() {

    override suspend fun run() = accountRepository.deleteAllGoals()
}
