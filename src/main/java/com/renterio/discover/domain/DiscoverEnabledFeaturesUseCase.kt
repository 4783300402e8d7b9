/*
 * Turns the app's enabled features into discover's mutual fund and ETF flags, plus the product
 * filters its search may offer.
 */
package com.renterio.discover.domain

import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.getOrElse
import com.renterio.investments_api.domain.models.ProductFilter

class DiscoverEnabledFeaturesUseCase(
    private val getFeaturesUseCase: GetFeaturesUseCase
) {

    data class EnabledFeatures(
        val isMutualFundsEnabled: Boolean,
        val isEtfsEnabled: Boolean,
        val availableFilters: List<ProductFilter>
    )

    suspend operator fun invoke(): EnabledFeatures {
        /**
         * A failed feature lookup counts as no features, so both flags are false and the filter
         * list is empty.
         */
        val features = getFeaturesUseCase.run().getOrElse(emptyList())
        val isMutualFundsEnabled = Feature.MUTUAL_FUNDS in features
        val isEtfsEnabled = Feature.ETFS in features

        /**
         * The order is ALL, FUND, ETF, STOCK; for example, only ETFS enabled gives ALL, ETF,
         * STOCK, which has size 3 and is kept.
         */
        val filters = buildList {
            add(ProductFilter.ALL)
            if (isMutualFundsEnabled) {
                add(ProductFilter.FUND)
            }
            if (isEtfsEnabled) {
                add(ProductFilter.ETF)
            }
            add(ProductFilter.STOCK)
        }

        // Filters are only offered when more than ALL and STOCK are available
        return EnabledFeatures(
            isMutualFundsEnabled = isMutualFundsEnabled,
            isEtfsEnabled = isEtfsEnabled,
            availableFilters = filters.takeIf { it.size >= 3 } ?: emptyList()
        )
    }

}
