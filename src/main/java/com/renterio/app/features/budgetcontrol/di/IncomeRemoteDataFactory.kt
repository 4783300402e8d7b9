package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.IncomeRemoteData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IncomeRemoteDataFactory : Function2<Scope, DefinitionParameters, IncomeRemoteData> {
  /**
   * Resolves the single constructor dependency by type; a missing definition fails at creation.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters) = IncomeRemoteData(
    scope.get()
  )
}
