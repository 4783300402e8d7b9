package com.renterio.portfolio.di

import com.renterio.portfolio.data.AlvoNiaDetailsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.portfolio.remote.AlvoNiaApi

/**
 * Parameters are ignored; a AlvoNiaApi definition must exist or scope.get throws.
 */
internal class AlvoNiaDetailsRepositoryFactory : Function2<Scope, ParametersHolder, AlvoNiaDetailsRepositoryImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AlvoNiaDetailsRepositoryImpl = AlvoNiaDetailsRepositoryImpl(
    api = scope.get<AlvoNiaApi>()
  )
}
