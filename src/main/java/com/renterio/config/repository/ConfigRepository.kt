package com.renterio.config.repository

import com.renterio.config.models.Config
import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * Errors come back as Failure values inside Either.
 */
interface ConfigRepository {

    suspend fun getFeatures(): Either<Failure, List<Feature>>

    suspend fun getConfig(): Either<Failure, Config>

    suspend fun clearConfig(): Either<Failure, Unit>
}
