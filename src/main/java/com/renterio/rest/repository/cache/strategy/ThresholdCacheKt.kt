/*
 * Adds a Flow extension that runs a nullable local flow through a zero-threshold cache, so each
 * collection starts a remote sync with a null parameter.
 */
package com.renterio.rest.repository.cache.strategy

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.cache.RemoteDataSynchronizerWithParam
import kotlinx.coroutines.flow.Flow

fun <T> Flow<T?>.cacheWithThreshold(
    synchronizer: RemoteDataSynchronizerWithParam<Void?, T>
): Flow<Either<Failure, T>> =
    ZeroThresholdCache(synchronizer = synchronizer).apply(this, null)
