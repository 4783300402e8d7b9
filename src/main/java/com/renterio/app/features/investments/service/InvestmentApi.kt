/*
 * Describes the Retrofit endpoints for investment products, per-product fund performance, the
 * investment portfolio and the onboarding lifecycle. Each method returns an unstarted Call that
 * the caller executes or enqueues. An onboarding is created by POST, then read, updated or
 * confirmed through its id path. Paths and query names are file-private compile-time constants,
 * which is why the annotations can reference them.
 */
package com.renterio.app.features.investments.service

import com.renterio.app.features.investments.entities.FundPerformanceRaw
import com.renterio.app.features.investments.entities.InvestmentPortfolioRaw
import com.renterio.app.features.investments.entities.InvestmentsOnboardingsRaw
import com.renterio.app.features.investments.entities.InvestmentsProductsRaw
import com.renterio.app.features.investments.models.InvestmentProductIds
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface InvestmentApi {

    /**
     * Without an argument the account_types query is "isa,gia"; passing null makes Retrofit omit
     * the query parameter entirely.
     */
    @GET(PATH_INVESTMENT_PRODUCTS)
    fun getInvestmentProducts(
        @Query(
            ACCOUNT_TYPES
        ) includes: String? = ISA_GIA
    ): Call<List<InvestmentsProductsRaw>>

    @GET(PATH_INVESTMENT_PRODUCT_PERFORMANCE)
    fun getInvestmentProductsPerformance(
        @Path(ID) id: String
    ): Call<FundPerformanceRaw>

    /**
     * Defaults the includes query to "inv_hist"; a null argument drops the parameter from the
     * request.
     */
    @GET(PATH_INVESTMENT)
    fun getInvestment(
        @Query(
            INCLUDES
        ) includes: String? = INV_HISTORY
    ): Call<InvestmentPortfolioRaw>

    /**
     * Each map entry becomes its own query parameter, so an empty map sends the bare path.
     */
    @GET(PATH_INVESTMENT_ONBOARDING)
    fun getInvestmentOnboardingState(@QueryMap params: Map<String, String>): Call<InvestmentsOnboardingsRaw>

    /**
     * Sends the map as the POST body, serialized by whatever converter the Retrofit instance has.
     */
    @POST(PATH_INVESTMENT_ONBOARDINGS)
    fun getInvestmentOnboardings(@Body params: Map<String, String>): Call<InvestmentsOnboardingsRaw>

    @GET(PATH_INVESTMENT_ONBOARDINGS_ID)
    fun getInvestmentOnboardingsId(@Path(ID) id: String): Call<InvestmentsOnboardingsRaw>

    /**
     * Confirmation carries no body; only the id in the path identifies the onboarding.
     */
    @POST(PATH_INVESTMENT_ONBOARDINGS_ID_CONFIRM)
    fun confirmInvestmentOnboardings(
        @Path(ID) id: String
    ): Call<InvestmentsOnboardingsRaw>

    /**
     * Shares the path of the GET above, and sends the product ids as the body.
     */
    @PUT(PATH_INVESTMENT_ONBOARDINGS_ID)
    fun updateInvestmentOnboardings(
        @Path(ID) id: String,
        @Body params: InvestmentProductIds
    ): Call<InvestmentsOnboardingsRaw>

}

private const val PATH_INVESTMENT_ONBOARDING: String = "/v1/investment_onboarding"
private const val PATH_INVESTMENT_ONBOARDINGS: String = "/v1/investment_onboardings"
private const val PATH_INVESTMENT_ONBOARDINGS_ID: String = "/v1/investment_onboardings/{id}"
private const val PATH_INVESTMENT_ONBOARDINGS_ID_CONFIRM: String = "/v1/investment_onboardings/{id}/confirm"
private const val PATH_INVESTMENT_PRODUCTS: String = "/v1/investment_products"
private const val PATH_INVESTMENT_PRODUCT_PERFORMANCE: String = "/v1/investment_products/{id}/performance"
private const val PATH_INVESTMENT: String = "/v1/portfolios/investment"
private const val ACCOUNT_TYPES: String = "account_types"
private const val INCLUDES: String = "includes"
private const val INV_HISTORY: String = "inv_hist"
private const val ISA_GIA: String = "isa,gia"
private const val ID: String = "id"
