package com.renterio.rest.repository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.flow
import lw.h_2

internal interface FlowFactory<ApiData, LocalDBData> : RefreshPolicy {
    suspend fun loadLocalData()
    suspend fun isFilteredDataAvailable(): Boolean
    suspend fun saveToLocalDb(data: ApiData)
    suspend fun callApi(): Either<Failure, ApiData>

    suspend fun <T> refresh(
        filteredData: suspend () -> T
    ): T? {
        // Outside a refresh nothing is reloaded, and getAndEmit emits only the first value.
        if (isRefreshing()) {
            loadLocalData()
            return checkFilteredData(filteredData)
        }
        return null
    }

    suspend fun <T> checkFilteredData(
        filteredData: suspend () -> T
    ) = if (isFilteredDataAvailable()) {
        filteredData.invoke()
    } else {
        null
    }

    suspend fun executeAPICall() {
        val result = callApi()
        // Only a successful result reaches the launcher and is saved.
        result.onLeft(::mapFailures)
        result.onRight(FlowFactoryLauncher(this))
    }

    // Emits the locally available data first, then the data after a refresh.
    fun <T> getAndEmit(
        filteredData: suspend () -> T
    ) = h_2.k(flow {
        checkFilteredData(filteredData)?.let {
            emit(it)
        }
        refresh(filteredData)?.let {
            emit(it)
        }
    })
}
