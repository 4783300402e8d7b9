/*
 * Records a completed goal: run takes the GoalCompleted out of Params, passes it to the account
 * repository and returns that call's Either result, a Failure or Unit, unchanged.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.models.GoalCompleted
import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SetGoalCompletedUseCase
  constructor(private val accountRepository: AccountRepository) : UseCase<Unit, SetGoalCompletedUseCase.Params>() {

  data class Params(val goalCompleted: GoalCompleted)

  override suspend fun run(params: Params): Either<Failure, Unit> = accountRepository.setGoalCompleted(params.goalCompleted)
}
