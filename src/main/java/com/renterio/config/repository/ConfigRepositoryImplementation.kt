/*
 * Reads configuration from the local ConfigDao, wrapping each DAO call in safeSuspendDatabaseCall
 * to get an Either, and hands network refresh to ConfigSynchronizer, which both observeConfig and
 * fetchAllConfig use.
 */
package com.renterio.config.repository

import app.database.migrations.ConfigDao
import com.renterio.config.models.Config
import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.rest.repository.cache.strategy.cacheWithThreshold
import com.renterio.rest.utils.safeSuspendDatabaseCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ConfigRepositoryImplementation(
    private val configDao: ConfigDao,
    private val synchronizer: ConfigSynchronizer
): ConfigRepository{
    override fun observeConfig(): Flow<Config?> =
        configDao.observe().cacheWithThreshold(synchronizer)
            .map { it.getRightOrNull() }

    /**
     * Yields the stored countryCode, or an empty string when no config row exists.
     */
    override suspend fun fetchConfigVersion() = safeSuspendDatabaseCall { configDao.get()?.countryCode ?: "" }

    override suspend fun fetchFeatures() = safeSuspendDatabaseCall { configDao.get()?.featureFlags ?: listOf() }

    override suspend fun syncConfig(): Either<Failure, Unit> = safeSuspendDatabaseCall { configDao.clear() }

    override suspend fun fetchConfigUrl() = safeSuspendDatabaseCall { configDao.get()?.currency ?: "" }

    override suspend fun fetchAllConfig() = synchronizer.runSync()

    /**
     * Only checks whether the stored flags contain the feature; nothing is written, and a missing
     * config gives false.
     */
    override suspend fun updateFeature(feature: Feature): Either<Failure, Boolean> = safeSuspendDatabaseCall { configDao.get()?.featureFlags?.contains(feature) == true }
}
