/*
 * Creates a GetSippProductsUseCase over the SippProductsRepository bound in sippModules, which
 * resolves to SippProductsRepositoryImpl.
 */
package com.renterio.sipp.di

import org.koin.core.parameter.ParametersHolder
import repository.SippProductsRepository
import org.koin.core.scope.Scope
import products.GetSippProductsUseCase

internal val GetSippProductsUseCaseFactory = { scope: Scope, _: ParametersHolder ->
    GetSippProductsUseCase(scope.get<SippProductsRepository>(null, null))
}
