/*
 * Use case that takes no parameters and returns the repository's cashback categories.
 */
package com.renterio.app.features.cashback.usecase

import com.renterio.app.features.cashback.model.CashbackCategories
import com.renterio.app.features.cashback.repository.CashbackRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

class GetCashbackCategoriesUseCase(
    private val cashbackRepository: CashbackRepository
) : ObservableUseCaseWithoutParams<CashbackCategories>() {

    /**
     * The inferred return type must match what the base class expects for CashbackCategories.
     */
    override suspend fun run() = cashbackRepository.getCashbackCategories()
}
