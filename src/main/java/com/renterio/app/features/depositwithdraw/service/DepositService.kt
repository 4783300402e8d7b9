/*
 * Implements DepositApi by forwarding to a Retrofit proxy built from RestClient, so callers depend
 * only on the interface.
 */
package com.renterio.app.features.depositwithdraw.service

import com.renterio.app.features.depositwithdraw.entities.DepositRaw
import com.renterio.app.features.depositwithdraw.entities.DepositResponseRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class DepositService(retrofit: RestClient) : DepositApi {
    /**
     * Lazy, so provideRetrofit runs only when makeDeposit is first called, and the proxy is then
     * reused.
     */
    private val depositApi: DepositApi by lazy {
        retrofit
            .provideRetrofit()
            .create(DepositApi::class.java)
    }

    override fun makeDeposit(
        depositRaw: DepositRaw,
        idempotencyKey: String?
    ): Call<DepositResponseRaw> {
        return depositApi.makeDeposit(depositRaw, idempotencyKey)
    }

}
