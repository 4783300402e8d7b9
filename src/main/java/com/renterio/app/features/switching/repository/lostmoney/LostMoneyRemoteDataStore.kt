/*
 * Fetches the lost-money screen from LostMoneyService through BaseNetworkRequest.
 */
package com.renterio.app.features.switching.repository.lostmoney

import com.renterio.app.features.switching.entities.LostMoneyScreenRaw
import com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen
import com.renterio.app.features.switching.service.lostmoney.LostMoneyService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class LostMoneyRemoteDataStore(private val lostMoneyService: LostMoneyService) : BaseNetworkRequest() {
    /**
     * The service call is evaluated as an argument before onNetworkRequest runs. transform turns
     * the raw response into the LostMoneyScreen model, and default supplies an empty
     * LostMoneyScreenRaw of the same raw type.
     */
    suspend fun getLostMoneyScreen(): Either<out Failure, LostMoneyScreen> = onNetworkRequest(
        request = lostMoneyService.getLostMoneyScreen(),
        transform =  {it.toLostMoneyScreen()},
        default = LostMoneyScreenRaw.empty()
    )
}
