/*
 * Pauses a saving rule through the UseCase base. run sends the rule id and a one-entry field map
 * to the repository's createSavingRule and returns its Either unchanged.
 */
package com.renterio.savers_impl.domain.usecases

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase
import com.renterio.savers.domain.models.SavingRule
import domain.repository.SavingRuleRepository

class PauseSavingRuleUseCase(
  private val repository: SavingRuleRepository
) : UseCase<SavingRule, PauseSavingRuleUseCase.Params>() {

  data class Params(
    val id: String
  )

  override suspend fun run(params: Params): Either<Failure, SavingRule> {
    /**
     * The paused flag is sent as the string "true", not a boolean, since the map is String to
     * String.
     */
    return repository.createSavingRule(
      params.id,
      mapOf("paused" to "true")
    )
  }
}
