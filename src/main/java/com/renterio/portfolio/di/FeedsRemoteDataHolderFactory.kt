/*
 * Wraps the scope's FeedsRequest in a FeedsRemoteDataHolder; lookup parameters are ignored.
 */
package com.renterio.portfolio.di

import com.renterio.portfolio.data.paging.FeedsRemoteDataHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.portfolio.remote.FeedsRequest

class FeedsRemoteDataHolderFactory : Function2<Scope, ParametersHolder, FeedsRemoteDataHolder> {
  /**
   * FeedsRequest is declared single, so every holder built here shares one instance.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): FeedsRemoteDataHolder = FeedsRemoteDataHolder(
    remoteDataSource = scope.get<FeedsRequest>()
  )
}
