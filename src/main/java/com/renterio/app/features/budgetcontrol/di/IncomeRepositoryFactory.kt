/*
 * Koin definition that binds the IncomeRepository type to its IncomeRepositoryImpl implementation.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.IncomeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IncomeRepositoryFactory : Function2<Scope, ParametersHolder, IncomeRepository> {
  /**
   * The declared return type is the interface, so consumers get IncomeRepository while the impl's
   * one argument comes from the scope.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): IncomeRepository = IncomeRepository.IncomeRepositoryImpl(
    scope.get()
  )
}
