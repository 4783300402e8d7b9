package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.repository.TimeBasedCachePolicy
import com.renterio.rest.repository.CacheMechanism

import org.koin.core.definition.Definition

/**
 * Definition untuk TimeBasedCachePolicy
 */
internal val TimeBasedCachePolicyDefinition: Definition<CacheMechanism> = {
    TimeBasedCachePolicy(
        5 * 60 * 1000L // 5 minutes in milliseconds
    )
}
