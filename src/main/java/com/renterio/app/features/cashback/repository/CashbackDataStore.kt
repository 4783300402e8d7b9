package com.renterio.app.features.cashback.repository

import com.renterio.app.features.cashback.model.CashbackCategories
import com.renterio.rest.models.Either
import com.renterio.rest.models.Failure

/**
 * Reports failure through the Failure side of Either, not as a bare value.
 */
interface CashbackDataStore {
    suspend fun getCashbackCategories(): Either<Failure, CashbackCategories>
}
