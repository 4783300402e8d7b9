package com.renterio.spend.domain.usecases

import com.renterio.config.repository.ConfigRepository
import com.renterio.user_overview.domain.UserOverviewSettings
import kotlinx.coroutines.flow.map
import domain.repository.SavingRuleRepository
import tracker.BillsTrackerRepository
import tracker.SpendTrackerRepository

class GetSpendOverviewUseCase(
    val rulesRepository: SavingRuleRepository,
    val spendTrackerRepository: SpendTrackerRepository,
    val configRepository: ConfigRepository,
    val alneNiaRepository: BillsTrackerRepository,
    val linksOverviewRepository: UserOverviewSettings
) {

    /**
     * Emits selectedCurrency each time the settings flow emits; the other settings fields are
     * dropped, despite the method name.
     */
    suspend fun getLinkedAccountsOverview() =
        linksOverviewRepository
            .observeSettings(refresh = false)
            .map { settings -> settings.selectedCurrency }
}
