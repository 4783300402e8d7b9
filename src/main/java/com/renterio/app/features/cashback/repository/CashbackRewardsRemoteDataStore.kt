/*
 * Fetches cashback rewards from CashbackService through the inherited onNetworkRequest, converting
 * each raw item with toCashbackRewards.
 */
package com.renterio.app.features.cashback.repository

import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.app.features.cashback.service.CashbackService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class CashbackRewardsRemoteDataStore(private val cashbackService: CashbackService) :
    BaseNetworkRequest() {
    suspend fun getCashbackRewards(): Either<Failure, List<CashbackRewards>> {
        // The service call is evaluated as the first argument, and an empty list is passed as the
        // last one.
        return onNetworkRequest(cashbackService.getCashbackRewards(), { it.map { cashbackRewardsRaw -> cashbackRewardsRaw.toCashbackRewards() } }, emptyList())
    }

}
