/*
 * Pauses the automatic saving rule until a given value and streams each outcome. run finds the
 * AUTOMATIC rule in the filtered rules and sends its id with a paused_until entry to the update
 * use case, emitting success as Right and failure as Left.
 */
package com.renterio.savers.domain.usecases

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase.Params as UpdateParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public class PauseAutomaticSavingRuleUseCase(
    private val getSavingRules: GetSavingRulesUseCase,
    private val updateSavingRules: UpdateSavingRuleUseCase,
) {
    public fun run(pauseUntil: String): Flow<Either<Failure, SavingRule>> = flow {
        getSavingRules()
            .collect { savingRules ->
                val automaticRule = savingRules.find { it.type == SavingRuleType.AUTOMATIC } ?: return@collect

                // This runs for every rule-list emission, so each later change triggers another
                // update. Lists without an AUTOMATIC rule emit nothing.
                updateSavingRules.updateSavingRule(
                    UpdateParams(
                        automaticRule.id,
                        null,
                        hashMapOf("paused_until" to pauseUntil),
                    ),
                )
                    .onSuccessSuspended { emit(Either.Right(it)) }
                    .onFailureSuspended { emit(Either.Left(it)) }
            }
    }
}
