/*
 * Refreshes configuration from ConfigService and stores it in ConfigDao, supplying the key, fetch
 * and persist steps to the RemoteDataSynchronizer base, which is given the timestamp store.
 */
package com.renterio.config.repository

import app.cache.WatchlistLocalStore
import app.database.migrations.ConfigDao
import config.remote.ConfigService
import com.renterio.config.models.Config
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.rest.repository.cache.RemoteDataSynchronizer
import com.renterio.rest.utils.safeSuspendDatabaseCall

class ConfigSynchronizer(
    syncTimestampStorage: WatchlistLocalStore,
    private val remoteDataSource: ConfigService,
    private val configDao: ConfigDao,
) : RemoteDataSynchronizer<Config>(syncTimestampStorage) {
    /**
     * Produces the key "ConfigSynchronizer-config" from the class's simple name plus the suffix.
     */
    override fun getSyncKey(): String = ConfigSynchronizer::class.java.simpleName.plus("-config")


    override suspend fun processResult(data: Config): Either<Failure, Unit> {
        val configurationModel = data as Config
        return safeSuspendDatabaseCall { configDao.insert(configurationModel) }
    }

    override suspend fun fetchRemote(): Either<Failure, Config> {
        // Converts a successful remote response to a Config with toConfig.
        return remoteDataSource.fetchConfig().map { it.toConfig() }
    }
}
