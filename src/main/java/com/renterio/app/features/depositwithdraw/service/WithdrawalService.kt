/*
 * Implements WithdrawalApi by delegating both calls to a Retrofit proxy that is created lazily
 * from RestClient. WithdrawalRepository.WithdrawalNetworkCall uses this class to send its
 * requests.
 */
package com.renterio.app.features.depositwithdraw.service

import com.renterio.app.features.depositwithdraw.entities.WithdrawalRaw
import com.renterio.app.features.depositwithdraw.entities.WithdrawalResponseRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class WithdrawalService(retrofit: RestClient) : WithdrawalApi {
    /**
     * Created once, on the first call to either method, and then shared by both.
     */
    private val withdrawalApi: WithdrawalApi by lazy {
        retrofit
            .provideRetrofit()
            .create(WithdrawalApi::class.java)
    }

    override fun makeWithdrawal(withdrawalRaw: WithdrawalRaw): Call<WithdrawalResponseRaw> {
        // Returns the Call without executing it, so the caller decides when it runs.
        return withdrawalApi.makeWithdrawal(withdrawalRaw)
    }

    override fun makeFullWithdrawal(withdrawalRaw: WithdrawalRaw): Call<WithdrawalResponseRaw> {
        return withdrawalApi.makeFullWithdrawal(withdrawalRaw)
    }
}
