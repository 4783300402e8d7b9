/*
 * Declares the Retrofit endpoint that posts a new investment and returns the invested product as a
 * Call.
 */
package com.renterio.funds.data

import com.renterio.funds.data.raw.AddFundBodyRaw
import com.renterio.funds.data.raw.InvestedProductRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface InvestmentApi {
    @POST("/v1/investments")
    fun addInvestment(@Body body: AddFundBodyRaw): Call<InvestedProductRaw>
}
