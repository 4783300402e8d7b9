/*
 * Params carries an accountID, which run passes to AccountRepository.getGoalCompleted; the result
 * is typed as Any.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.rest.interactor.UseCase

class GetGoalCompletedUseCase(private val accountRepository: AccountRepository) :
    UseCase<Any, GetGoalCompletedUseCase.Params>() {

    override suspend fun run(params: Params) = accountRepository.getGoalCompleted(params.accountID)

    data class Params(val accountID: String)
}
