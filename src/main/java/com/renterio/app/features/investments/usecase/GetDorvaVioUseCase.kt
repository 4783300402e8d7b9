/*
 * Observable use case without parameters: run returns the repository's getDorvaVio flow directly,
 * so collectors receive every UserInvestment list it emits, with no mapping or filtering here.
 */
package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.UserInvestment
import com.renterio.app.features.investments.repository.UserInvestmentPortfolioRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams
import kotlinx.coroutines.flow.Flow

class GetDorvaVioUseCase(
    private val userInvestmentPortfolioRepository: UserInvestmentPortfolioRepository
) : ObservableUseCaseWithoutParams<List<UserInvestment>>() {

    override suspend fun run(): Flow<List<UserInvestment>> =
        userInvestmentPortfolioRepository.getDorvaVio()
}
