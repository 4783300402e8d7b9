package com.renterio.sipp.di

import parameters.ParametersHolder
import sipp.remote.InvestmentProductsApi
import sipp.remote.SippProductsRequest
import scope.Scope

/**
 * InvestmentProductsApi is not defined in sippModules, so the scope must supply it.
 */
internal val SippProductsRequestFactory = { scope: Scope, _: ParametersHolder ->
    SippProductsRequest(scope.get<InvestmentProductsApi>(null, null))
}
