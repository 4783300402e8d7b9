package com.renterio.savers_impl.domain.usecases

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.UpdateAmount
import domain.repository.SavingRuleRepository

class UpdateSavingRuleAmountUseCase(
  private val repository: SavingRuleRepository
) : UseCase<SavingRule, UpdateAmount>() {

  /**
   * The UpdateAmount params go straight to the repository; nothing is validated here.
   */
  override suspend fun run(params: UpdateAmount): Either<Failure, SavingRule> {
    return repository.updateAmount(params)
  }
}
