/*
 * Koin definition that builds IncomeService from one dependency resolved from the scope.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.service.IncomeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IncomeServiceFactory : Function2<Scope, ParametersHolder, IncomeService> {
  /**
   * The dependency is found by the constructor's parameter type; injection parameters are unused.
   */
  override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = IncomeService(
        scope.get()
    )
}
