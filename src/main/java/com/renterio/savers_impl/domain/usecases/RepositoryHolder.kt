package com.renterio.savers_impl.domain.usecases

import domain.repository.SavingRuleRepository

/**
 * Holds one SavingRuleRepository and exposes it as a public property.
 */
class RepositoryHolder(val repository: SavingRuleRepository)
