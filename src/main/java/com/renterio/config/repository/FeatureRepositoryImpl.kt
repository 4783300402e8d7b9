/*
 * Reports whether feature flags are on by merging two sources: flags from the config repository,
 * and local flags switched on in shared preferences under each flag's name. One-shot checks treat
 * a failed remote fetch as no remote flags. The observed stream lists local flags first and uses
 * empty lists for sources that fail or have not loaded yet.
 */
package com.renterio.config.repository

import com.renterio.config.models.FeatureFlag
import com.renterio.config.models.LocalFeatureFlag
import com.renterio.core.Failure
import com.renterio.core.getOrElse
import com.renterio.core.onLeft
import com.renterio.sharedprefs.SharedPrefsAccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class FeatureRepositoryImpl(
    private val configRepository: ConfigRepository,
    private val devSharedPrefsRepository: SharedPrefsAccess
) : FeatureFlagGate {

    override suspend fun isAllEnabled(vararg features: FeatureFlag): Boolean {
        val enabledFeatures = getFeatures()
        // With no features passed, this returns true.
        return features.all { it in enabledFeatures }
    }

    override suspend fun isAnyEnabled(vararg features: FeatureFlag): Boolean {
        // Local flags are checked first, so the remote fetch is skipped when a local flag matches;
        // with no features passed, this returns false.
        return getLocalFlags().any { it in features } || getRemoteFlags().getOrElse(emptyList()).any { it in features }
    }

    override fun observeFlags(): Flow<List<FeatureFlag>> {
        val observeRemote = configRepository.observeConfig()
            .map { config ->
                config?.featureFlags.orEmpty()
            }
            .catch { throwable ->
                Timber.d(throwable)
                // After an error, this empty list is the last remote value, so the combined stream
                // then changes only with local flags.
                emit(emptyList())
            }
            .onStart { emit(emptyList()) }

        // Each local flag maps to itself when its preference is true and to null otherwise, and
        // the nulls are dropped.
        val observeLocal = combine(LocalFeatureFlag.entries.map { featureFlag ->
            devSharedPrefsRepository.observeBoolean(featureFlag.name).map { isEnabled ->
                featureFlag.takeIf { isEnabled }
            }
        }
        ) { filteredFlags ->
            filteredFlags.filterNotNull()
        }
            .catch { throwable ->
                Timber.d(throwable)
                emit(emptyList())
            }
            .onStart { emit(emptyList()) }

        // Both sides start with an empty list, so the combined flow emits at once without waiting
        // for either source.
        return observeRemote
            .combine(observeLocal) { remote, local ->
                local + remote
            }
    }

    // Remote flags are fetched first; local flags come first in the result.
    private suspend fun getFeatures(): List<FeatureFlag> {
        val remoteFlags = getRemoteFlags().getOrElse(emptyList())
        return getLocalFlags() + remoteFlags
    }

    private fun getLocalFlags() = LocalFeatureFlag.entries.filter { feature ->
        devSharedPrefsRepository.getBoolean(feature.name)
    }

    /**
     * Failures are logged here, and callers replace them with an empty list.
     */
    private suspend fun getRemoteFlags() = configRepository.fetchFeatures()
        .onLeft(Failure::log)
}
