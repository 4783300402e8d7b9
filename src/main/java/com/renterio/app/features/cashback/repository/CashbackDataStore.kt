/*
 * Contract for a source that fetches cashback categories as either a Failure or the categories.
 */
package com.renterio.app.features.cashback.repository

import com.renterio.app.features.cashback.model.CashbackCategories
import com.renterio.core.Either
import com.renterio.core.Failure

interface CashbackDataStore {
    suspend fun getCashbackCategories(): Either<Failure, CashbackCategories>
}
