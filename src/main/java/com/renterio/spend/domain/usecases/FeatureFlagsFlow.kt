/*
 * Maps each config emitted upstream to its feature flag list, emitting an empty list when the
 * config or its flags are null, so collectors always receive a non-null list.
 */
package com.renterio.spend.domain.usecases

import com.renterio.config.models.Config
import com.renterio.config.models.Feature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FeatureFlagsFlow(
    private val upstream: Flow<Config?>
) : Flow<List<Feature>> {
    override suspend fun collect(collector: FlowCollector<List<Feature>>) {
        upstream.collect { config ->
            collector.emit(config?.featureFlags ?: emptyList())
        }
    }
}
