/*
 * Fetches the available frequency options from the API and turns each periodicity entry into a
 * domain FrequencyOption, emitting a single Result from a cold Flow on each collection. Any
 * failure is emitted as a failed Result. The refresh-policy methods read and write the shared
 * FrequencyCacheEntry: its timestamp, stale flag, maxAge and refreshing state.
 */
package com.renterio.investments.order.frequencypicker.data

import api.FrequencyOptionsApi
import com.renterio.investments.order.frequencypicker.data.local.FrequencyCacheEntry
import com.renterio.investments.order.frequencypicker.data.local.FrequencyOptionsLocalDataSource
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.rest.repository.RefreshPolicy
import domain.FrequencyOptionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FrequencyOptionsRepositoryImpl(
    private val frequencyOptionsApi: FrequencyOptionsApi,
    private val frequencyOptionsLocalDataSource: FrequencyOptionsLocalDataSource,
    private val cacheMechanism: FrequencyCacheEntry
) : FrequencyOptionsRepository, RefreshPolicy {

    override fun getFrequencyOptions(): Flow<Result<List<FrequencyOption>>> =
        flow {
            emit(
                runCatching {
                    frequencyOptionsApi.getFrequencyOptions().periodicity.map { it.toFrequencyOption() }
                }
            )
        }

    override fun setLastRefreshTime(lastRefreshTime: Long) {
        cacheMechanism.timestamp = lastRefreshTime
    }

    override fun getLastRefreshTime(): Long = cacheMechanism.timestamp

    override fun isForced(): Boolean = cacheMechanism.stale

    override fun getMaxAge(): Long = cacheMechanism.maxAge

    /**
     * Only the stale flag is cleared, so isForced returns false afterwards, while the timestamp
     * keeps whatever setLastRefreshTime last stored.
     */
    override fun refresh() {
        cacheMechanism.stale = false
    }

    override fun isRefreshing(): Boolean = cacheMechanism.isRefreshing()
}
