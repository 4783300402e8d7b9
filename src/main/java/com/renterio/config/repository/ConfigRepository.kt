package com.renterio.config.repository

import com.renterio.config.models.Config
import com.renterio.config.models.Feature
import com.renterio.rest.models.Either
import com.renterio.rest.models.Failure

/**
 * Errors come back as Failure values inside Either.
 */
interface ConfigRepository {

    suspend fun getFeatures(): Either<Failure, List<Feature>>

    suspend fun getConfig(): Either<Failure, Config>

    suspend fun clearConfig(): Either<Failure, Unit>
}
