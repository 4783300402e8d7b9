/*
 * Streams the saving rules the user may see by combining the rule stream with the config's feature
 * flags and filtering again whenever either source emits. Each rule type maps to an optional
 * gating feature. A filtered list equal to the last one emitted is not emitted again.
 */
package com.renterio.savers.domain.usecases

import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.SavingRuleType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import domain.repository.SavingRuleRepository

public class GetSavingRulesUseCase(
    private val savingRulesRepository: SavingRuleRepository,
    private val repository: ConfigRepository,
) {
    // Drops rules whose feature flag is off; rules without a related feature are always kept.
    public operator fun invoke(): Flow<List<SavingRule>> =
        combine(
            savingRulesRepository.observeSavingRules(),
            repository.observeConfig().map { it?.featureFlags ?: emptyList() },
        ) { rules, enabledFeatures ->
            rules.filter { rule ->
                rule.type.relatedFeature()?.let(enabledFeatures::contains) != false
            }
        }.distinctUntilChanged()

    /**
     * A null result marks the type as ungated: let then yields null, and null != false keeps the
     * rule. While config is null the flag list is empty, so every gated type, such as WEEKLY, is
     * dropped.
     */
    private fun SavingRuleType.relatedFeature(): Feature? = when (this) {
        SavingRuleType.RAINYDAY -> Feature.RAINY_DAY_SAVER
        SavingRuleType.FTW_CHALLENGE -> Feature.FTW_CHALLENGE_SAVER
        SavingRuleType.ONE_PENNY_CHALLENGE -> Feature.ONE_PENNY_CHALLENGE_SAVER
        SavingRuleType.WEEKLY -> Feature.WEEKLY_SAVER
        SavingRuleType.WELCOME -> Feature.WELCOME_SAVER
        SavingRuleType.NAUGHTY -> Feature.NAUGHTY_SAVER

        // AUTOMATIC is among the ungated types, so flags never hide the rule that the pause use
        // case looks for.
        SavingRuleType.UNKNOWN, SavingRuleType.PAYDAY, SavingRuleType.ROUNDUPS, SavingRuleType.AUTOMATIC -> null
    }
}
