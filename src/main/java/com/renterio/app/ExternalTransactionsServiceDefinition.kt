/*
 * Koin definition that constructs ExternalTransactionsService around the RestClient resolved from
 * the scope, forming the link that ExternalTransactionsRepositoryDefinition then resolves from the
 * scope.
 */
package com.renterio.app

import com.renterio.app.features.home.service.ExternalTransactionsService
import com.renterio.rest.RestClient
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object ExternalTransactionsServiceDefinition : Function2<Scope, DefinitionParameters, ExternalTransactionsService> {
  override fun invoke(
    _this: Scope,
    parametersHolder: DefinitionParameters,
  ): ExternalTransactionsService = ExternalTransactionsService(_this.get<RestClient>())
}
