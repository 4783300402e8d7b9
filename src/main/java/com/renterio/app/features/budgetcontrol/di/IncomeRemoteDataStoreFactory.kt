/*
 * Koin definition that builds IncomeRemoteDataStore from one scope-resolved dependency, ignoring
 * caller parameters.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.IncomeRemoteDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IncomeRemoteDataStoreFactory : Function2<Scope, ParametersHolder, IncomeRemoteDataStore> {
  /**
   * The single argument's type is inferred from the constructor and resolved from the scope.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ) = IncomeRemoteDataStore(
    scope.get()
  )
}
