package com.renterio.investments.order.frequencypicker.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOptionsInfo
import kotlinx.coroutines.flow.Flow

/**
 * The recurring order frequencies a user can pick, cached locally and refreshed from the API.
 */
interface FrequencyOptionsRepository {
    fun getFrequencyOptions(): Flow<Either<Failure, FrequencyOptionsInfo>>
}
