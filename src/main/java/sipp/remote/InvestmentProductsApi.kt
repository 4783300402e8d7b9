package sipp.remote

import Kx.b_2
import Ox.f_2
import Ox.t_2
import com.renterio.dorvavio.funds.data.raw.InvestmentsProductsRaw

interface InvestmentProductsApi {

    /**
     * Both values are sent under the names account_types and retirement_age. The parameter name
     * includes is not what gets sent.
     */
    @f_2("/v1/investment_products")
    fun fetchInvestmentProducts(
        @t_2("account_types") includes: String,
        @t_2("retirement_age") retirementAge: Int,
    ): b_2<List<InvestmentsProductsRaw>>
}
