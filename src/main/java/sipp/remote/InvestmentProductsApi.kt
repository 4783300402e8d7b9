/*
 * Retrofit interface that GETs investment products, filtered by account types and retirement age
 * sent as query parameters. It returns a Call for the caller to execute.
 */
package sipp.remote

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import com.renterio.dorvavio.funds.data.raw.InvestmentsProductsRaw

interface InvestmentProductsApi {

    @GET("/v1/investment_products")
    fun fetchInvestmentProducts(
        @Query("account_types") includes: String,
        @Query("retirement_age") retirementAge: Int,
    ): Call<List<InvestmentsProductsRaw>>
}
