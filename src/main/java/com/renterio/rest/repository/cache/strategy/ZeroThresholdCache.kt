/*
 * A ThresholdCache with its threshold fixed at zero, which the parent treats as always due, so
 * every apply call syncs.
 */
package com.renterio.rest.repository.cache.strategy

import com.renterio.rest.repository.cache.RemoteDataSynchronizerWithParam

class ZeroThresholdCache<Param, Result>(
    synchronizer: RemoteDataSynchronizerWithParam<Param, Result>
) : ThresholdCache<Param, Result>(
    synchronizer = synchronizer,
    threshold = 0
)
