/*
 * Koin definition that builds IncomeCacheDataStore from one dependency resolved from the scope.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.repository.IncomeCacheDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IncomeCacheDataStoreFactory :
  Function2<Scope, ParametersHolder, IncomeCacheDataStore> {
  /**
   * The dependency's type is inferred from the constructor, and it must be registered in this
   * scope.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = IncomeCacheDataStore(
    scope.get()
  )
}
