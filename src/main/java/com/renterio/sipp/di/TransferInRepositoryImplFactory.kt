/*
 * Builds TransferInRepositoryImpl on the TransferInApi service created in sippModules, which binds
 * the result as TransferInRepository.
 */
package com.renterio.sipp.di

import com.renterio.sipp.data.TransferInRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import sipp.remote.TransferInApi
import org.koin.core.scope.Scope

internal val TransferInRepositoryImplFactory = { scope: Scope, _: ParametersHolder ->
    TransferInRepositoryImpl(scope.get<TransferInApi>(null, null))
}
