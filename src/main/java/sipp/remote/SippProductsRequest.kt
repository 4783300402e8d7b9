/*
 * Wraps an InvestmentProductsApi in a BaseNetworkRequest and exposes it unchanged as api.
 */
package sipp.remote

import com.renterio.rest.utils.BaseNetworkRequest

class SippProductsRequest(
    sippProductsApi: InvestmentProductsApi
) : BaseNetworkRequest() {
    val api = sippProductsApi
}
