/*
 * Koin definition that builds the ExternalTransactionsRepository by resolving
 * ExternalTransactionsService from the current scope and passing it to
 * ExternalTransactionsRepository.TransactionsNetworkCall.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.ExternalTransactionsRepository
import com.renterio.app.features.home.service.ExternalTransactionsService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object ExternalTransactionsRepositoryDefinition : Function2<Scope, DefinitionParameters, ExternalTransactionsRepository> {
  /**
   * Runs whenever Koin needs a new repository instance, and resolution fails if no
   * ExternalTransactionsService is registered.
   */
  override fun invoke(
    _this: Scope,
    parametersHolder: DefinitionParameters,
  ): ExternalTransactionsRepository =
    ExternalTransactionsRepository.TransactionsNetworkCall(_this.get<ExternalTransactionsService>())
}
