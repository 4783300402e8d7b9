/*
 * Un-pauses one saving rule: run sends the repository the rule id plus a field map, and returns
 * the repository's Either result as is.
 */
package com.renterio.savers.domain.usecases

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase
import com.renterio.savers.domain.models.SavingRule
import domain.repository.SavingRuleRepository

class ResumeSavingRuleUseCase(
    private val repository: SavingRuleRepository
) : UseCase<SavingRule, ResumeSavingRuleUseCase.Params>() {

    data class Params(
        val id: String
    )

    override suspend fun run(params: Params): Either<Failure, SavingRule> {
        /**
         * Field values are passed as strings, so the flag is the text "false", not a Boolean.
         */
        val map = mapOf("paused" to "false")
        return repository.createSavingRule(
            params.id,
            map
        )
    }
}
