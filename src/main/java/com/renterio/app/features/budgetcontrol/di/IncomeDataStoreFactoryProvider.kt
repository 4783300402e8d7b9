package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.IncomeDataStoreFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each get() is typed by its constructor slot, so both dependencies need their own definitions.
 */
internal object IncomeDataStoreFactoryProvider : Function2<Scope, DefinitionParameters, IncomeDataStoreFactory> {
  override fun invoke(
    scope: Scope,
    params: DefinitionParameters
  ) = IncomeDataStoreFactory(scope.get(), scope.get())
}
