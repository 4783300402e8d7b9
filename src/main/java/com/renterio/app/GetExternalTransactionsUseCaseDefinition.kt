/*
 * Koin definition producing GetExternalTransactionsUseCase from the ExternalTransactionsRepository
 * in the scope, which completes the chain of RestClient, service, repository and use case built by
 * the neighbouring definitions.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.ExternalTransactionsRepository
import com.renterio.app.features.home.usecase.GetExternalTransactionsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetExternalTransactionsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetExternalTransactionsUseCase> {
  override fun invoke(
    _this: Scope,
    parametersHolder: DefinitionParameters,
  ): GetExternalTransactionsUseCase = GetExternalTransactionsUseCase(_this.get<ExternalTransactionsRepository>())
}
