package com.renterio.rest.repository.cache.strategy

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.repository.cache.RemoteDataSynchronizerWithParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

open class ThresholdCache<Param, Result>(
    private val synchronizer: RemoteDataSynchronizerWithParam<Param, Result>,
    private val threshold: Long
) {

    fun apply(
        flow: Flow<Result?>,
        param: Param
    ): Flow<Either<Failure, Result>> =
        channelFlow<Either<Failure, Result>> {
            // A non-positive threshold always syncs; otherwise only once the last sync is older than the threshold
            val sync = if (threshold <= 0 ||
                synchronizer.syncTimestampStorage.findIdByName(synchronizer.getSyncKey()) + threshold < System.currentTimeMillis()
            ) {
                // The sync runs in a child coroutine, so a populated local flow is collected at the
                // same time. Its result, success or failure, goes into the same channel.
                launch {
                    send(synchronizer.sync(param))
                }
            } else null
            // An unpopulated store is read only once the sync is over: a read made before the sync
            // stored its rows would else pass the populated check below as if it held them.
            if (!synchronizer.hasCachePopulated()) sync?.join()
            flow.collect { data: Result? ->
                if (data == null) return@collect
                // Local rows are held back until the cache is populated, so an empty store emits
                // nothing before the first sync.
                if (synchronizer.hasCachePopulated()) {
                    send(Either.Right(data))
                }
            }
        }.distinctUntilChanged()
}
