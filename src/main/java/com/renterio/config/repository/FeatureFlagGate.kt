/*
 * Checks whether all or any of several given feature flags are enabled, and streams the list of
 * flags.
 */
package com.renterio.config.repository

import com.renterio.config.models.FeatureFlag
import kotlinx.coroutines.flow.Flow

interface FeatureFlagGate {
    suspend fun isAllEnabled(vararg features: FeatureFlag): Boolean

    suspend fun isAnyEnabled(vararg features: FeatureFlag): Boolean

    fun observeFlags(): Flow<List<FeatureFlag>>
}
