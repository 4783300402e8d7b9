/*
 * Wraps the InvestmentProductsApi, which sippModules creates from ApiClientFactory's Retrofit
 * instance, in a new SippProductsRequest.
 */
package com.renterio.sipp.di

import org.koin.core.parameter.ParametersHolder
import sipp.remote.InvestmentProductsApi
import sipp.remote.SippProductsRequest
import org.koin.core.scope.Scope

internal val SippProductsRequestFactory = { scope: Scope, _: ParametersHolder ->
    SippProductsRequest(scope.get<InvestmentProductsApi>(null, null))
}
