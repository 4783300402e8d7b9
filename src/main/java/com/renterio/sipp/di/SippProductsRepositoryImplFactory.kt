package com.renterio.sipp.di

import com.renterio.sipp.data.SippProductsRepositoryImpl
import parameters.ParametersHolder
import sipp.remote.SippProductsRequest
import scope.Scope

/**
 * The SippProductsRequest comes from the scope, as built by SippProductsRequestFactory.
 */
internal val SippProductsRepositoryImplFactory = { scope: Scope, _: ParametersHolder ->
    SippProductsRepositoryImpl(scope.get<SippProductsRequest>(null, null))
}
