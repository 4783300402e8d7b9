/*
 * Declares the Retrofit endpoint that posts a DepositRaw body to the deposits path and returns an
 * unexecuted Call for the raw deposit reply.
 */
package com.renterio.app.features.depositwithdraw.service

import com.renterio.app.features.depositwithdraw.entities.DepositRaw
import com.renterio.app.features.depositwithdraw.entities.DepositResponseRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DepositApi {

    @POST(DEPOSITS)
    fun makeDeposit(
        @Body depositRaw: DepositRaw,
        @Header(IDEMPOTENCY_HEADER) idempotencyKey: String?
    ): Call<DepositResponseRaw>


    companion object {
        private const val DEPOSITS = "/v1/deposits"
        private const val IDEMPOTENCY_HEADER = "Idempotency-Key"
    }
}
