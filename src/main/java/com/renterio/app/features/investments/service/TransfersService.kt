/*
 * Implements TransfersApi by forwarding makeTransfer to a Retrofit proxy that is created lazily
 * from the RestClient the first time a transfer is made.
 */
package com.renterio.app.features.investments.service

import com.renterio.app.features.investments.entities.TransferRaw
import com.renterio.app.features.investments.entities.TransferResponseRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class TransfersService(retrofit: RestClient) : TransfersApi {

    private val transfersApi: TransfersApi by lazy {
        retrofit.provideRetrofit().create(TransfersApi::class.java)
    }

    override fun makeTransfer(
        transferRaw: TransferRaw
    ): Call<TransferResponseRaw> = transfersApi.makeTransfer(transferRaw)

}
