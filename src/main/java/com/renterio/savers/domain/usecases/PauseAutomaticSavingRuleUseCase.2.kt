package com.renterio.savers.domain.usecases

import com.renterio.core.Either
import kotlinx.coroutines.flow.flow

class PauseAutomaticSavingRuleUseCase(
    private val getSavingRulesUseCase: GetSavingRulesUseCase,
    private val updateSavingRulesUseCase: UpdateSavingRuleUseCase,
) {
    fun run(pauseUntil: String) = flow {
        // Pauses each saving rule until the given date and emits every update result
        val savingRules = getSavingRulesUseCase.execute(Unit)
        // A failed fetch ends the flow with no emissions, which collectors cannot tell apart from
        // having no rules.
        if (savingRules is Either.Right) {
            // Updates run one at a time in list order; a failed update is emitted as a Left and
            // the rest still run.
            savingRules.value.forEach { savingRule ->
                emit(
                    updateSavingRulesUseCase.execute(
                        UpdateSavingRuleUseCase.Params(
                            id = savingRule.id,
                            map = mapOf("pauseUntil" to pauseUntil)
                        )
                    )
                )
            }
        }
    }
}
