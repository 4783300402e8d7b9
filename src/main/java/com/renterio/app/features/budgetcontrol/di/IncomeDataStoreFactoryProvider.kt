/*
 * Builds the repository-layer IncomeDataStoreFactory for Koin, resolving both constructor
 * arguments from the scope.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.IncomeDataStoreFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IncomeDataStoreFactoryProvider : Function2<Scope, ParametersHolder, IncomeDataStoreFactory> {
  /**
   * Each scope.get() resolves the type of its constructor parameter; caller parameters are unused.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ) = IncomeDataStoreFactory(scope.get(), scope.get())
}
