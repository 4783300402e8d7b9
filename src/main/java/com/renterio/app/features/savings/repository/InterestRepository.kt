package com.renterio.app.features.savings.repository

import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * InterestRepository handles data and exposes them as basic data types to clients of this repository.
 *
 */
interface InterestRepository {
    /**
     * Errors are reported through the Left side of the returned Either.
     */
    suspend fun getInterestProducts(): Either<Failure, List<InterestProduct>>
}
