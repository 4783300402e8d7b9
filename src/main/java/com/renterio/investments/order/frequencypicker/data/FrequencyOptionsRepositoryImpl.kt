/*
 * Supplies frequency options as a flow that first emits any cached value, then fetches from the
 * API only when cacheMechanism.isRefreshing() returns true. Fetched options are stored locally
 * before being emitted. Storage and API failures reach collectors as Left, but a failed cache read
 * emits nothing.
 */
package com.renterio.investments.order.frequencypicker.data

import frequency.api.FrequencyOptionsApi
import com.renterio.core.Either
import com.renterio.core.Either.Left
import com.renterio.core.Either.Right
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.investments.order.frequencypicker.data.local.FrequencyOptionsLocalDataSource
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOptionsInfo
import com.renterio.rest.repository.RefreshPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FrequencyOptionsRepositoryImpl(
    private val frequencyOptionsApi: FrequencyOptionsApi,
    private val frequencyOptionsLocalDataSource: FrequencyOptionsLocalDataSource,
    private val cacheMechanism: RefreshPolicy,
) : FrequencyOptionsRepository {

    override fun getFrequencyOptions(): Flow<Either<Failure, FrequencyOptionsInfo>> =
        flow {
            frequencyOptionsLocalDataSource.getFrequencyOptionsInfo().onSuccessSuspended {
                // Nothing cached yet
                if (it != null) {
                    emit(Right(it))
                }
            }

            // When this returns false, the flow ends after the cached emission, so an empty or
            // failed cache yields a flow with no items.
            if (!cacheMechanism.isRefreshing()) {
                return@flow
            }

            frequencyOptionsApi.getFrequencyOptions()
                .map { response ->
                    FrequencyOptionsInfo(options = response.periodicity
                        .map { it.toFrequencyOption() }
                        .filter {
                            // Options mapped to UNKNOWN are dropped here, so they are never stored
                            // or emitted.
                            it.frequency != Frequency.UNKNOWN
                        })
                }
                .onSuccessSuspended { frequencyOptionsInfo ->
                    frequencyOptionsLocalDataSource.storeFrequencyOptionsInfo(frequencyOptionsInfo)
                        .onSuccessSuspended {
                            // Reset the cache timeout
                            cacheMechanism.lastRefreshTime = System.currentTimeMillis()
                            // lastRefreshTime is set only after a successful store, so a failed
                            // store leaves the refresh due on the next call.
                            emit(Right(frequencyOptionsInfo))
                        }
                        .onFailureSuspended {
                            // The fetched data is discarded and only the storage failure is
                            // emitted.
                            emit(Left(it))
                        }
                }
                .onFailureSuspended { emit(Left(it)) }
        }
}
