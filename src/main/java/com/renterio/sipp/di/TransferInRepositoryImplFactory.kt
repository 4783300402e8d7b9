package com.renterio.sipp.di

import com.renterio.sipp.data.TransferInRepositoryImpl
import parameters.ParametersHolder
import sipp.remote.TransferInApi
import scope.Scope

/**
 * TransferInApi is not defined in sippModules, so the scope must supply it.
 */
internal val TransferInRepositoryImplFactory = { scope: Scope, _: ParametersHolder ->
    TransferInRepositoryImpl(scope.get<TransferInApi>(null, null))
}
