/*
 * Fetches cashback categories from CashbackService through BaseNetworkRequest's onNetworkRequest
 * and maps the raw response to the model.
 */
package com.renterio.app.features.cashback.repository

import com.renterio.app.features.cashback.entities.CashbackCategoriesRaw
import com.renterio.app.features.cashback.model.CashbackCategories
import com.renterio.app.features.cashback.service.CashbackService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class CashbackRemoteDataStore(private val cashbackService: CashbackService) : BaseNetworkRequest() {

    /**
     * The lambda converts the raw response with toCashbackCategories, and
     * CashbackCategoriesRaw.empty() is passed as the third argument.
     */
    suspend fun getCashbackCategories(): Either<Failure, CashbackCategories> =
        onNetworkRequest(
            cashbackService.getCashbackCategories(),
            { it.toCashbackCategories() },
            CashbackCategoriesRaw.empty()
        )

    fun hasDataStored() = false
}
