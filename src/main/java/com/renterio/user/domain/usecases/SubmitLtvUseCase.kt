/*
 * Submits an LtvValue through the remote user source and yields the resulting Ltv as a UseCase
 * result.
 */
package com.renterio.user.domain.usecases

import com.renterio.rest.interactor.UseCase
import com.renterio.user.data.remote.UserRemoteDataSource
import com.renterio.user.domain.model.Ltv
import com.renterio.user.domain.model.LtvValue

class SubmitLtvUseCase(
  private val userRepository: UserRemoteDataSource
) : UseCase<Ltv, SubmitLtvUseCase.Params>() {
  override suspend fun run(params: Params) = userRepository.submitLtv(params.ltvValue)

  /**
   * Wraps the single value so it fits the one-parameter shape that UseCase expects.
   */
  data class Params(val ltvValue: LtvValue)
}
