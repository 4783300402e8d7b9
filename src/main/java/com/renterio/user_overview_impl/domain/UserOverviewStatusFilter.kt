package com.renterio.user_overview_impl.domain

import com.renterio.config.repository.ConfigRepository
import com.renterio.core.getRightOrNull
import com.renterio.user_overview.domain.models.Type
import com.renterio.user_overview.domain.models.toFeatureFlag
import utils.isAnyOf

/**
 * Removes statuses whose feature flag is not present in config.
 */
class UserOverviewStatusFilter(
    private val configRepository: ConfigRepository,
) {
    val allTypes = lazy {
        Type.entries
    }

    private val configuredFlags by lazy {
        Type.entries.filter { it.toFeatureFlag() != null }
    }

    /**
     * Returns the input list itself when no entry has a feature flag; otherwise drops each flagged
     * type whose flag is absent from config.
     */
    suspend fun filterOutFeaturesNotInConfig(features: List<Type>): List<Type> {
        // Config is only fetched when at least one feature depends on a flag.
        if (!features.any { isAnyOf(it, *configuredFlags.toTypedArray()) }) return features

        // Status objects whose flag is missing from config are filtered out.
        val configureStates = configRepository.fetchFeatures().getRightOrNull().orEmpty()

        // A failed fetch yields empty config, so every flagged type is removed.
        var filteredFeatures: List<Type> = features
        configuredFlags.forEach { configure ->
            val shouldExclude = configure.toFeatureFlag() !in configureStates
            filteredFeatures = filteredFeatures.filterNot { it == configure && shouldExclude }
        }

        return filteredFeatures
    }
}
