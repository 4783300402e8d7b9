package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.UserInvestment
import com.renterio.app.features.investments.repository.UserInvestmentPortfolioRepository
import com.renterio.rest.interactor.ObservableUseCase
import kotlinx.coroutines.flow.Flow

/**
 * The user's investment with the given id, joined with its product (the individual fund screens).
 */
class GetUserInvestmentUseCase(
    private val userInvestmentPortfolioRepository: UserInvestmentPortfolioRepository
) : ObservableUseCase<UserInvestment, GetUserInvestmentUseCase.Params>() {

    override suspend fun run(params: Params): Flow<UserInvestment> =
        userInvestmentPortfolioRepository.getInvestment(params.id)

    data class Params(val id: String)
}
