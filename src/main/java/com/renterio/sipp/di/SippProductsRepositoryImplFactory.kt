/*
 * Builds SippProductsRepositoryImpl on a SippProductsRequest, which SippProductsRequestFactory
 * creates over the InvestmentProductsApi service defined in sippModules.
 */
package com.renterio.sipp.di

import com.renterio.sipp.data.SippProductsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import sipp.remote.SippProductsRequest
import org.koin.core.scope.Scope

internal val SippProductsRepositoryImplFactory = { scope: Scope, _: ParametersHolder ->
    SippProductsRepositoryImpl(scope.get<SippProductsRequest>(null, null))
}
