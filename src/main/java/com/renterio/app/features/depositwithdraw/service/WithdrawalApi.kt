/*
 * Declares two Retrofit POST endpoints that take the same WithdrawalRaw body and reply with
 * WithdrawalResponseRaw. They differ only in path.
 */
package com.renterio.app.features.depositwithdraw.service

import com.renterio.app.features.depositwithdraw.entities.WithdrawalRaw
import com.renterio.app.features.depositwithdraw.entities.WithdrawalResponseRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface WithdrawalApi {

    @POST(WITHDRAWALS)
    fun makeWithdrawal(@Body withdrawalRaw: WithdrawalRaw): Call<WithdrawalResponseRaw>

    @POST(FULL_WITHDRAWALS)
    fun makeFullWithdrawal(@Body withdrawalRaw: WithdrawalRaw): Call<WithdrawalResponseRaw>


    /**
     * The leading slash makes Retrofit resolve these paths from the host root, ignoring any path
     * segment in the base URL.
     */
    companion object {
        private const val WITHDRAWALS = "/v1/withdrawals"
        private const val FULL_WITHDRAWALS = "/v1/full_withdrawals"

    }
}
