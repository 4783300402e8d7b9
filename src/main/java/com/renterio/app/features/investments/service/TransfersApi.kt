/*
 * Declares the one Retrofit endpoint that posts a TransferRaw body to /v1/transfers and returns an
 * unstarted Call for the response.
 */
package com.renterio.app.features.investments.service

import com.renterio.app.features.investments.entities.TransferRaw
import com.renterio.app.features.investments.entities.TransferResponseRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TransfersApi {

    @POST(TRANSFERS)
    fun makeTransfer(
        @Body transferRaw: TransferRaw
    ): Call<TransferResponseRaw>

    companion object {
        private const val TRANSFERS: String = "/v1/transfers"
    }

}
