/*
 * Use case that takes no parameters and supplies the repository's flow of cashback reward lists.
 */
package com.renterio.app.features.cashback.usecase

import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.app.features.cashback.repository.CashbackRewardsRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

class GetCashbackRewardsUseCase(
  private val cashbackRewardsRepository: CashbackRewardsRepository
): ObservableUseCaseWithoutParams<List<CashbackRewards>>() {

  /**
   * Returns the Flow as is, leaving collection to the base class or caller.
   */
  override suspend fun run() = cashbackRewardsRepository.getCashbackRewards()
}
