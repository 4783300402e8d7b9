package com.renterio.savers_impl.domain.usecases

import com.renterio.savers.domain.models.SavingRuleType
import domain.repository.SavingRuleRepository

/**
 * Holds one SavingRuleRepository and exposes it as a public property; called, it observes the
 * user's weekly saving rule (the weekly saver's screen).
 */
class RepositoryHolder(val repository: SavingRuleRepository) {
    operator fun invoke() = repository.observeSavingRulesByType(SavingRuleType.WEEKLY)
}
