package com.renterio.config.repository

import com.renterio.config.models.Config
import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

/**
 * Repository for remote config and feature flags. Errors come back as Failure values inside
 * Either.
 */
interface ConfigRepository {

    fun observeConfig(): Flow<Config?>

    suspend fun fetchConfigVersion(): Either<Failure, String>

    suspend fun fetchFeatures(): Either<Failure, List<Feature>>

    suspend fun syncConfig(): Either<Failure, Unit>

    suspend fun fetchConfigUrl(): Either<Failure, String>

    suspend fun fetchAllConfig(): Either<Failure, Config>

    suspend fun updateFeature(feature: Feature): Either<Failure, Boolean>
}
