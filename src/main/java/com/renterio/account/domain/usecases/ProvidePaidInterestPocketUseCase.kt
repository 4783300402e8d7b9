/*
 * Chooses which interest pocket to offer from the config's feature flags: the highest interest
 * pocket when CreateAccount allows it for those flags, otherwise the premium one.
 */
package com.renterio.account.domain.usecases

import com.renterio.account.domain.models.CreateAccount
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.core.onRight
import java.io.Serializable

class ProvidePaidInterestPocketUseCase(private val getConfigUseCase: GetConfigUseCase) {
    suspend fun run(): Serializable {
        // Stays empty if the config read gives no right value, so the choice then runs on an empty
        // flag list.
        var features: List<Feature> = listOf()

        val resultEither = getConfigUseCase.execute()
        resultEither.onRight { result -> features = result.featureFlags }

        return when (CreateAccount.canCreateHighestInterestPocket(features)) {
            true -> CreateAccount.Companion.highestInterestPocket
            else -> CreateAccount.Companion.premiumInterestPocket
        }
    }
}
