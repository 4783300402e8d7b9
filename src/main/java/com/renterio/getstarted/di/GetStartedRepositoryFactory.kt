/*
 * Builds the repository as a Koin definition function of scope and parameters. It ignores the
 * parameters and takes GetStartedApi from the scope.
 */
package com.renterio.getstarted.di

import app.getstarted.remote.GetStartedApi
import com.renterio.getstarted.data.repository.GetStartedRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetStartedRepositoryFactory : (Scope, ParametersHolder) -> GetStartedRepositoryImpl {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetStartedRepositoryImpl =
        GetStartedRepositoryImpl(
            api = scope.get<GetStartedApi>(),
        )
}
