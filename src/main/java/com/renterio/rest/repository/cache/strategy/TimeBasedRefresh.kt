package com.renterio.rest.repository.cache.strategy

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.cache.RemoteDataSynchronizerWithParam
import kotlinx.coroutines.flow.Flow

/** How old the last sync may be before a collection syncs again: three minutes. */
const val TIME_BASED_REFRESH_THRESHOLD = 180000L

/**
 * The local rows, refreshed from the remote side when the last sync is older than [threshold]
 * (a [ThresholdCache] over a synchronizer that takes no parameter).
 */
fun <T> getLocalAndWithTimeBasedRefresh(
    localDataSource: Flow<T?>,
    synchronizer: RemoteDataSynchronizerWithParam<Void?, T>,
    threshold: Long = TIME_BASED_REFRESH_THRESHOLD,
): Flow<Either<Failure, T>> = ThresholdCache(synchronizer, threshold).apply(localDataSource, null)
