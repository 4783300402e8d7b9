package com.renterio.spend.domain.usecases

import com.renterio.config.repository.ConfigRepository
import com.renterio.spend.domain.models.SpendOverviewInfo
import com.renterio.user_overview.domain.LinkingOverviewRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import domain.repository.SavingRuleRepository
import spendrepository.BillsTrackerRepository
import spendrepository.SpendTrackerRepository

class GetSpendOverviewUseCase(
    val rulesRepository: SavingRuleRepository,
    val spendTrackerRepository: SpendTrackerRepository,
    val configRepository: ConfigRepository,
    val alneNiaRepository: BillsTrackerRepository,
    val linksOverviewRepository: LinkingOverviewRepository
) {

    /**
     * The overview is rebuilt for every feature flag list the config emits; a new list cancels
     * the overview built from the previous one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<SpendOverviewInfo> =
        FeatureFlagsFlow(configRepository.observeConfig()).flatMapLatest { featureFlags ->
            flow { InvokeFlatMapLatest(this@GetSpendOverviewUseCase)(this, featureFlags) }
        }

    /**
     * Emits the linking overview each time it changes; a failure arrives as OK with no accounts.
     */
    fun getLinkedAccountsOverview(): Flow<com.renterio.user_overview.domain.models.LinkingOverview> =
        LinkedAccountsOverviewFlow(linksOverviewRepository.getOverview(false), this)
}
