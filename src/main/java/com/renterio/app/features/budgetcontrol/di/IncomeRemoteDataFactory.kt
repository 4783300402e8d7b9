/*
 * Koin definition that builds IncomeRemoteData from a single dependency it looks up in the scope.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.IncomeRemoteData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IncomeRemoteDataFactory : Function2<Scope, ParametersHolder, IncomeRemoteData> {
  /**
   * The looked-up type follows the constructor's parameter type and must be registered.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = IncomeRemoteData(
    scope.get()
  )
}
