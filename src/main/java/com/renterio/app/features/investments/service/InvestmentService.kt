/*
 * Implements InvestmentApi by forwarding every call to a Retrofit-generated proxy, so callers
 * depend on the interface while the Retrofit instance comes from RestClient. Arguments pass
 * through unchanged, including null query values, so omitted arguments still get the defaults
 * declared on the interface. No request runs here; each method only returns the proxy's Call.
 */
package com.renterio.app.features.investments.service

import com.renterio.app.features.investments.entities.FundPerformanceRaw
import com.renterio.app.features.investments.entities.InvestmentPortfolioRaw
import com.renterio.app.features.investments.entities.InvestmentsOnboardingsRaw
import com.renterio.app.features.investments.entities.InvestmentsProductsRaw
import com.renterio.app.features.investments.models.InvestmentProductIds
import com.renterio.rest.RestClient
import retrofit2.Call

class InvestmentService(retrofit: RestClient) : InvestmentApi {

    /**
     * Built on first use rather than at construction, so provideRetrofit is not called until a
     * request is made; Kotlin's default lazy is synchronized, so concurrent first calls share one
     * proxy.
     */
    private val investmentApi: InvestmentApi by lazy {
        retrofit.provideRetrofit().create(InvestmentApi::class.java)
    }

    /**
     * The value is passed positionally into the interface's includes parameter, which fills the
     * account_types query.
     */
    override fun getInvestmentProducts(
        accountTypes: String?
    ): Call<List<InvestmentsProductsRaw>> = investmentApi.getInvestmentProducts(accountTypes)

    override fun getInvestmentProductsPerformance(
        id: String
    ): Call<FundPerformanceRaw> = investmentApi.getInvestmentProductsPerformance(id)

    // Forwards includes as given
    override fun getInvestment(
        includes: String?
    ): Call<InvestmentPortfolioRaw> = investmentApi.getInvestment(includes)

    override fun getInvestmentOnboardingState(
        map: Map<String, String>
    ): Call<InvestmentsOnboardingsRaw> = investmentApi.getInvestmentOnboardingState(map)

    override fun getInvestmentOnboardings(
        map: Map<String, String>
    ): Call<InvestmentsOnboardingsRaw> = investmentApi.getInvestmentOnboardings(map)

    override fun getInvestmentOnboardingsId(
        id: String
    ): Call<InvestmentsOnboardingsRaw> = investmentApi.getInvestmentOnboardingsId(id)

    override fun confirmInvestmentOnboardings(
        id: String
    ): Call<InvestmentsOnboardingsRaw> = investmentApi.confirmInvestmentOnboardings(id)

    override fun updateInvestmentOnboardings(
        id: String,
        productIds: InvestmentProductIds
    ): Call<InvestmentsOnboardingsRaw> = investmentApi.updateInvestmentOnboardings(id, productIds)

}
